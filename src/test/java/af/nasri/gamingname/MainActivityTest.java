/*
 * Robolectric tests of the main screen. The screen should start on page 0 with three bottom-bar
 * items, and the bar and pager should follow each other in both directions. Back should step one
 * page left. On page 0 it needs two presses in quick succession before the activity finishes.
 */
package af.nasri.gamingname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import af.nasri.gamingname.Views.MainActivity;

import androidx.fragment.app.Fragment;

import app.names.FavoriteNamesFragment;
import app.names.NameSearchFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks posted to the main looper so that pending fragment work completes before
        // any assertion.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first resumed fragment, which these tests treat as the page on screen, or null
     * when none is resumed.
     */
    private Fragment resumedPage() {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.isResumed()) {
                return page;
            }
        }
        return null;
    }

    @Test
    public void opensOnTheStylePageWithTheBottomBar() {
        assertEquals(0, activity.pager.getCurrentItem());
        assertTrue(resumedPage() instanceof NameSearchFragment);
        assertTrue(resumedPage().getView().isShown());
        assertEquals(3, activity.navigation.getChildCount());
        assertTrue(activity.navigation.getChildAt(0).isSelected());
        assertFalse(activity.navigation.getChildAt(1).isSelected());
    }

    @Test
    public void barAndPagerStayInStep() {
        // Tapping the third bar item should move the pager to index 2. Idling the looper lets the
        // new page resume.
        activity.navigation.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.pager.getCurrentItem());
        assertTrue(resumedPage() instanceof FavoriteNamesFragment);

        // This checks the reverse direction: changing the page should update the bar's selection
        // without any looper idle in between.
        activity.pager.setCurrentItem(1);
        assertTrue(activity.navigation.getChildAt(1).isSelected());
        assertFalse(activity.navigation.getChildAt(2).isSelected());
        assertEquals(1, activity.navigation.getCurrentActiveItemPosition());
    }

    @Test
    public void backStepsLeftThenAsksTwiceBeforeLeaving() {
        activity.pager.setCurrentItem(2);
        activity.onBackPressed();
        assertEquals(1, activity.pager.getCurrentItem());
        assertFalse(activity.isFinishing());

        activity.pager.setCurrentItem(0);
        // The first press on page 0 only shows the hint toast.
        activity.onBackPressed();
        assertEquals("Press 'BACK' twice to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Setting the last press 2.5 s in the past puts it outside the window, so the next press
        // counts as a first press again. The press right after it falls inside the window and
        // finishes.
        activity.lastBackPressTime = System.currentTimeMillis() - 2500;
        activity.onBackPressed();
        assertFalse("a press after more than 2 s only shows the hint again", activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
