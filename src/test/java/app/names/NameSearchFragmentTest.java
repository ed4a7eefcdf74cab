/*
 * Robolectric tests of the name search page: the styled list built from typed text, symbol input
 * with backspace, and the bottom-sheet toggle. start() takes the fragment at index 0 of the
 * activity's FragmentManager as the search page. row() is static because NameOptionsTest uses it
 * too; title() reads one row and also checks its position label.
 */
package app.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import af.nasri.gamingname.Views.MainActivity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import recycler.ItemViewHolder;

@RunWith(RobolectricTestRunner.class)
public class NameSearchFragmentTest {

    private NameSearchFragment fragment;

    @Before
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The cast assumes the search page is the first fragment the FragmentManager lists.
        fragment = (NameSearchFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Scrolls the list to position and gives the holder that the RecyclerView bound there. */
    static ItemViewHolder row(RecyclerView list, int position) {
        // Scrolling first lets positions far down the list, such as 159, get bound; without
        // binding, findViewHolderForAdapterPosition returns null and the caller fails.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return (ItemViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private String title(int position) {
        RecyclerView names = fragment.rootView.findViewById(af.nasri.gamingname.R.id.names_list);
        View item = row(names, position).itemView;
        // Labels count from 1, so position 53 must show "54".
        assertEquals(String.valueOf(position + 1), ((TextView) item.findViewById(af.nasri.gamingname.R.id.number)).getText().toString());
        return ((TextView) item.findViewById(af.nasri.gamingname.R.id.title)).getText().toString();
    }

    @Test
    public void typedNameIsListedIn160Styles() {
        fragment.searchBox.setText("Ace");
        // The count is checked right after setText with no idle, so typing rebuilds the list
        // synchronously into 160 entries.
        assertEquals(160, fragment.namesAdapter.getItemCount());
        assertEquals("\u1d00\u1d04\u1d07", title(0));
        assertEquals("\uff21\uff43\uff45", title(1));
        assertEquals("a\u033d\u0353c\u033d\u0353e\u033d\u0353", title(53));
        assertEquals("\u2605 ace \u2605", title(92));
        // The last style keeps the typed text in lower case.
        assertTrue(title(159).contains("ace"));

        fragment.searchBox.setText("");
        // Clearing the box empties the list rather than leaving the previous styles.
        assertEquals(0, fragment.namesAdapter.getItemCount());
    }

    @Test
    public void symbolsGoInAtTheCursorAndBackspaceDeletes() {
        RecyclerView symbols = fragment.rootView.findViewById(af.nasri.gamingname.R.id.symbols_list);
        // Backspace on an empty box leaves it empty and does not throw.
        fragment.backspaceButton.performClick();
        assertEquals("", fragment.searchBox.getText().toString());

        fragment.searchBox.setText("Ae");
        // Places the cursor between "A" and "e" so the symbol must go in at the cursor, not at the
        // end.
        fragment.searchBox.setSelection(1);
        TextView symbol = row(symbols, 0).itemView.findViewById(af.nasri.gamingname.R.id.title);
        symbol.performClick();
        assertEquals("A" + symbol.getText() + "e", fragment.searchBox.getText().toString());

        fragment.backspaceButton.performClick();
        // After the insert, backspace removes the trailing "e" rather than the symbol.
        assertEquals("A" + symbol.getText(), fragment.searchBox.getText().toString());
    }

    @Test
    public void toggleOpensAndClosesTheSheetWithBackspaceShownWhileOpen() {
        // Backspace stays hidden while the sheet is collapsed.
        assertEquals(View.GONE, fragment.backspaceButton.getVisibility());

        fragment.toggleButton.performClick();
        // Advances the clock by a second so the sheet's animation settles before its state is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, fragment.sheetBehavior.getState());
        assertTrue(fragment.expanded);
        assertEquals(View.VISIBLE, fragment.backspaceButton.getVisibility());

        fragment.toggleButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, fragment.sheetBehavior.getState());
        assertFalse(fragment.expanded);
        assertEquals(View.GONE, fragment.backspaceButton.getVisibility());
    }
}
