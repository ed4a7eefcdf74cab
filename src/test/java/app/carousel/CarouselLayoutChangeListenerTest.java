/*
 * Checks that the carousel's layout listener posts a refresh only when the new bounds differ from
 * the old ones. It also checks that running the posted task requests a layout on the RecyclerView
 * that uses the manager.
 */
package app.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarouselLayoutChangeListenerTest {

    @Test
    public void refreshesTheLayoutOnlyWhenTheBoundsChanged() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView carousel = new RecyclerView(context);
        CarouselLayoutManager manager = new CarouselLayoutManager(context);
        carousel.setLayoutManager(manager);
        // Measuring and laying out at 100x50 clears any pending layout request. After this,
        // isLayoutRequested can only turn true because of the posted task.
        carousel.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        carousel.layout(0, 0, 100, 50);
        List<Runnable> posted = new ArrayList<>();
        // Overriding post captures the runnable instead of queuing it, so the test can count the
        // posts and run each one by hand.
        View view = new View(context) {
            @Override
            public boolean post(Runnable action) {
                return posted.add(action);
            }
        };
        CarouselLayoutChangeListener listener = new CarouselLayoutChangeListener(manager, 0);

        // Identical old and new bounds, so nothing may be posted.
        listener.onLayoutChange(view, 0, 0, 100, 50, 0, 0, 100, 50);
        assertTrue(posted.isEmpty());

        // Right grows from 100 to 120, so exactly one task is posted. Layout is requested only
        // once that task runs.
        listener.onLayoutChange(view, 0, 0, 120, 50, 0, 0, 100, 50);
        assertEquals(1, posted.size());
        assertFalse(carousel.isLayoutRequested());
        posted.get(0).run();
        assertTrue(carousel.isLayoutRequested());
    }
}
