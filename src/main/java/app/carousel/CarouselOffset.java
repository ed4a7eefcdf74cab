package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Alignment paired with an edge type; edge 0 and any other value pick opposite insets.
 */
public final class CarouselOffset extends CarouselAlignment {
    public final int edge;

    public final CarouselLayoutManager layoutManager;

    public CarouselOffset(int alignment, CarouselLayoutManager layoutManager, int edge) {
        super(alignment);
        this.edge = edge;
        this.layoutManager = layoutManager;
    }

    /**
     * Edge 0 returns the width minus the right padding, for example 1080 - 48 = 1032; any other
     * edge returns the width unchanged.
     */
    public final int getEndOffset() {
        switch (this.edge) {
            case 0:
                return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getWidth();
        }
    }
}
