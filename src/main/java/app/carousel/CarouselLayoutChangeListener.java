/*
 * Asks the carousel layout manager to lay out again whenever the observed view's bounds change,
 * and does nothing when all four edges are unchanged. Both values of mode take the same path.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int mode;

    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager layoutManager, int mode) {
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0:
                if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
                    return;
                }
                // Posting runs requestLayout on a later pass of the UI thread's queue rather than
                // from inside the layout callback.
                view.post(layoutManager::requestLayout);
                return;
            default:
                if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
                    return;
                }
                view.post(layoutManager::requestLayout);
        }
    }
}
