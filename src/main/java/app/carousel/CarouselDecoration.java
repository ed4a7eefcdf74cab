/*
 * Draws one straight line over the RecyclerView for each entry in items, using the carousel layout
 * manager's offset to place it. The colour is an interpolation between magenta and blue at
 * fraction 0, and the stroke width comes from a dimension resource. If the manager is horizontal
 * the line is vertical at x = 0, spanning the padded or full height depending on the offset's
 * edge. Otherwise it is horizontal at y = 0, from the left padding or 0 to
 * CarouselOffset.getEndOffset.
 */
package app.carousel;

import af.nasri.gamingname.R;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDecoration extends RecyclerView.ItemDecoration {

    /**
     * A single Paint shared by every line; onDrawOver resets its width and colour before each use.
     */
    public final Paint paint = new Paint();

    public final List<CarouselItem> items = Collections.unmodifiableList(new ArrayList<>());

    /**
     * These starting values are overwritten in onDrawOver before any line is drawn.
     */
    public CarouselDecoration() {
        this.paint.setStrokeWidth(5f);
        this.paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        // Read from the view's resources on each draw, so the stroke width follows the current
        // resources rather than the constructor's 5f.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.carousel_line_width));
        for (CarouselItem item : items) {
            // Linear interpolation from magenta to blue at fraction 0
            float inverse = 1.0F - 0.0F;
            // Each channel is blue times 0 plus magenta times 1, so the result is magenta: alpha
            // 255, red 255, green 0, blue 255.
            float alpha = Color.alpha(Color.BLUE) * 0.0F + Color.alpha(Color.MAGENTA) * inverse;
            float red = Color.red(Color.BLUE) * 0.0F + Color.red(Color.MAGENTA) * inverse;
            float green = Color.green(Color.BLUE) * 0.0F + Color.green(Color.MAGENTA) * inverse;
            float blue = Color.blue(Color.BLUE) * 0.0F + Color.blue(Color.MAGENTA) * inverse;
            // The float channels are truncated to int by the casts.
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            float startX;
            float startY;
            float endX;
            float endY;
            // When the carousel is horizontal the line is vertical at x = 0 and runs from start to end in y.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                CarouselOffset startOffset = ((CarouselLayoutManager) recyclerView.getLayoutManager()).offset;
                int start = 0;
                // Edge 0 starts at 0, and any other edge starts at the manager's top padding.
                switch (startOffset.edge) {
                    case 0:
                        break;
                    default:
                        start = startOffset.layoutManager.getPaddingTop();
                        break;
                }
                startY = start;
                CarouselOffset endOffset = ((CarouselLayoutManager) recyclerView.getLayoutManager()).offset;
                RecyclerView.LayoutManager manager = endOffset.layoutManager;
                int end;
                // Edge 0 ends at the height, and any other edge ends at the height minus the bottom
                // padding.
                switch (endOffset.edge) {
                    case 0:
                        // With edge 0 the line runs to the full height, for example 1920; any
                        // other edge stops short by the bottom padding, for example 1920 - 32 =
                        // 1888.
                        end = manager.getHeight();
                        break;
                    default:
                        end = manager.getHeight() - manager.getPaddingBottom();
                        break;
                }
                endY = end;
                endX = 0.0F;
                startX = 0.0F;
            } else {
                CarouselOffset startOffset = ((CarouselLayoutManager) recyclerView.getLayoutManager()).offset;
                int start = 0;
                // Unlike the horizontal branch, here edge 0 starts at the left padding, for
                // example 48, and any other edge starts at 0.
                switch (startOffset.edge) {
                    case 0:
                        start = startOffset.layoutManager.getPaddingLeft();
                        break;
                    default:
                        break;
                }
                startX = start;
                // With edge 0 this is the width minus the right padding; with any other edge it is
                // the full width.
                endX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).offset.getEndOffset();
                endY = 0.0F;
                startY = 0.0F;
            }
            // One of the two coordinates is always 0, so the line is axis-aligned.
            canvas.drawLine(startX, startY, endX, endY, paint);
        }
    }
}
