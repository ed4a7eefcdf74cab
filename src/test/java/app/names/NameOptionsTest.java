/*
 * Robolectric tests of the options bar that opens when a listed name is tapped on the search,
 * pretty-names and favourites pages, covering its copy, share, save and delete buttons. Each test
 * starts a fresh MainActivity, finds a page with page(), and opens the bar with tapName, which
 * binds the row through NameSearchFragmentTest.row and then searches the page's view tree for the
 * bar. Results are read back from the clipboard, the latest toast, the next started activity and a
 * count of matching rows in the "names" table.
 */
package app.names;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import af.nasri.gamingname.R;
import af.nasri.gamingname.Views.MainActivity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import database.NamesDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NameOptionsTest {

    /**
     * Rebuilt for every test by start(), so no test sees another test's fragments or pages.
     */
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks posted during setup so the pages are attached before any test looks for
        // them.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first attached fragment that is an instance of type, so a subclass also matches;
     * if no such fragment is attached, the test fails with an AssertionError naming the class.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the row at position of the page's list and gives the options bar that opens. */
    private View tapName(Fragment fragment, int position) {
        RecyclerView names = fragment.getView().findViewById(R.id.names_list);
        // The click goes to the row's title view, not to the whole item view.
        NameSearchFragmentTest.row(names, position).itemView.findViewById(R.id.title).performClick();
        // Lets the click's posted work run so the bar is in the tree before it is searched for.
        ShadowLooper.idleMainLooper();
        return lastOptionsBar(fragment.getView());
    }

    /**
     * Depth-first search where any later match overwrites an earlier one, so the result is the
     * last SnackbarLayout in tree order; when a previous bar is still attached beside a new one,
     * the new one is returned. Gives null if the tree has none.
     */
    private static View lastOptionsBar(View view) {
        View found = view instanceof Snackbar.SnackbarLayout ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View bar = lastOptionsBar(((ViewGroup) view).getChildAt(i));
                found = bar != null ? bar : found;
            }
        }
        return found;
    }

    private String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; if nothing has been copied yet, this throws
        // rather than returning an empty string.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private long savedRows(String name) {
        NamesDbHelper helper = new NamesDbHelper(activity);
        // Counts exact matches in the "names" table using a bound argument, so a name containing
        // quote characters needs no escaping.
        long rows = DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "names", "name = ?", new String[]{name});
        // Each call opens its own helper and closes it again, so no database handle stays open
        // between assertions.
        helper.close();
        return rows;
    }

    @Test
    public void savedNameIsListedInFavouritesAndDeleteRemovesIt() {
        NameSearchFragment styles = page(NameSearchFragment.class);
        styles.searchBox.setText("Ace");
        // The same text that NameSearchFragmentTest expects as the first style of "Ace".
        String name = "\u1d00\u1d04\u1d07";
        tapName(styles, 0).findViewById(R.id.copy).performClick();
        assertEquals(name, clipboardText());
        // Taps again to get a new bar for the save button, because the copy click is made on the
        // bar from the first tap.
        View bar = tapName(styles, 0);
        bar.findViewById(R.id.save).performClick();
        assertEquals(name + " saved to favourites", ShadowToast.getTextOfLatestToast());
        // Saving writes exactly one row for this name.
        assertEquals(1, savedRows(name));

        // The navigation's third child opens favourites; idling lets that page attach before
        // page() looks it up.
        activity.navigation.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        FavoriteNamesFragment favourites = page(FavoriteNamesFragment.class);
        assertEquals(1, favourites.adapter.getItemCount());
        assertEquals(name, favourites.adapter.items.get(0));

        tapName(favourites, 0).findViewById(R.id.copy).performClick();
        assertEquals(name + " copied", ShadowToast.getTextOfLatestToast());
        tapName(favourites, 0).findViewById(R.id.share).performClick();
        // Share starts a chooser activity, and the chooser's EXTRA_INTENT carries the name as its
        // text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(name, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        tapName(favourites, 0).findViewById(R.id.delete).performClick();
        // The adapter and the table are both checked right after the click with no idle, so delete
        // updates both synchronously.
        assertEquals(0, favourites.adapter.getItemCount());
        assertEquals(0, savedRows(name));
    }

    @Test
    public void copyPutsTheNameOnTheClipboardAndShareOffersIt() {
        // Pager item 1 holds the pretty-names page.
        activity.pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        PrettyNamesFragment pretty = page(PrettyNamesFragment.class);
        assertEquals(53, pretty.adapter.getItemCount());
        // The expected name comes from the adapter itself, so the test does not depend on the
        // list's contents, only on its size of 53.
        String name = (String) pretty.adapter.items.get(2);

        tapName(pretty, 2).findViewById(R.id.copy).performClick();
        assertEquals(name, clipboardText());
        assertEquals(name + " copied", ShadowToast.getTextOfLatestToast());

        tapName(pretty, 2).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(name, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void savingAPrettyNameShowsTheFavouritesAndASecondSaveFails() {
        activity.pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        PrettyNamesFragment pretty = page(PrettyNamesFragment.class);
        String name = (String) pretty.adapter.items.get(0);

        tapName(pretty, 0).findViewById(R.id.save).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(name + " saved to favourites", ShadowToast.getTextOfLatestToast());
        // The shown favourites fragment is looked up by its container id rather than with page().
        FavoriteNamesFragment shown = (FavoriteNamesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.favorites_coordinator);
        // The favourites view is placed inside the pretty page's coordinator.
        assertEquals(pretty.coordinator, shown.getView().getParent());
        assertEquals(name, ((TextView) NameSearchFragmentTest.row(shown.recyclerView, 0).itemView.findViewById(R.id.title)).getText().toString());

        tapName(pretty, 0).findViewById(R.id.save).performClick();
        // A repeat save of the same name is refused with a toast, and the count of rows stays at
        // one.
        assertEquals("This name is already in your favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(1, savedRows(name));
    }
}
