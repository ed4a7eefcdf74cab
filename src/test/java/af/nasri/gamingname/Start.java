/*
 * Launches the main activity through create, start, resume and visible, then prints a text
 * outline. The outline gives the 1-based page number out of the adapter's count, the visible view
 * tree of each resumed page, and the bottom-bar labels with the active one marked.
 */
package af.nasri.gamingname;

import af.nasri.gamingname.Views.MainActivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: opens MainActivity in Robolectric (create, start, resume, visible)
 * and prints what the screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Gaming Name: " + activity.getClass().getName() + " is showing");
        // Adds 1 so that pager index 0 prints as page 1.
        System.out.println("Page shown: " + (activity.pager.getCurrentItem() + 1) + " of "
                + activity.pager.getAdapter().getCount());
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.isResumed()) {
                System.out.println("Page: " + page.getClass().getSimpleName());
                print(page.getView(), "  ");
            }
        }
        System.out.print("Bottom bar:");
        for (int i = 0; i < activity.navigation.getChildCount(); i++) {
            // Each bar child is cast to TextView, so a child of any other type would throw
            // ClassCastException.
            TextView item = (TextView) activity.navigation.getChildAt(i);
            System.out.print(" [" + item.getText() + (item.isSelected() ? ", active]" : "]"));
        }
        System.out.println();
    }

    /**
     * Walks the tree depth-first, adding two spaces of indent per level. A view that is not
     * VISIBLE is skipped along with its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView also prints its hint, for example EditText: "" (hint: Name).
            System.out.println(indent + view.getClass().getSimpleName() + ": \"" + text.getText() + "\""
                    + (text.getText().length() == 0 && text.getHint() != null ? " (hint: " + text.getHint() + ")" : ""));
        } else if (view instanceof RecyclerView) {
            // A list prints its adapter's row count but descends into at most the first five
            // attached children. It then returns early so the ViewGroup branch below does not walk
            // those children again.
            RecyclerView list = (RecyclerView) view;
            System.out.println(indent + "list of " + list.getAdapter().getItemCount() + " rows");
            for (int i = 0; i < Math.min(5, list.getChildCount()); i++) {
                print(list.getChildAt(i), indent + "  ");
            }
            return;
        } else if (!(view instanceof ViewGroup)) {
            System.out.println(indent + view.getClass().getSimpleName());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
