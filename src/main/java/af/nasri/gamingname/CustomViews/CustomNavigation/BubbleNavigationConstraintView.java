/*
 * Keeps one selected child among the bar's children and reports taps. After inflation every child
 * gets this view as its click listener and item 0 is selected; a tap looks up the tapped child's
 * index, moves the selection there and only then calls the listener, if one is set.
 */
package af.nasri.gamingname.CustomViews.CustomNavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import navigation.NavigationListener;

/**
 * The bottom bar: each child is the item of one page; a tap marks it active and tells the listener
 * its position.
 */
public class BubbleNavigationConstraintView extends ConstraintLayout implements View.OnClickListener {

    private NavigationListener navigationListener;
    /**
     * Last position passed to setCurrentActiveItem, kept even when no child has that index, in
     * which case no child is selected.
     */
    private int currentActiveItem;

    public BubbleNavigationConstraintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
        }
        // Runs after the listeners are attached, so the first child starts selected.
        setCurrentActiveItem(0);
    }

    public void setNavigationChangeListener(NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    public void setTypeface(Typeface typeface) {
        // Every child must be a TextView, or the cast throws.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTypeface(typeface);
        }
    }

    /**
     * Marks the item at position as active and every other item as inactive.
     */
    public void setCurrentActiveItem(int position) {
        currentActiveItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public int getCurrentActiveItemPosition() {
        return currentActiveItem;
    }

    @Override
    public void onClick(View item) {
        // Only children get this listener, so the index is never -1.
        int position = indexOfChild(item);
        setCurrentActiveItem(position);
        // Without a listener the selection still moves; only the report is skipped.
        if (navigationListener != null) {
            navigationListener.onNavigationChanged(item, position);
        }
    }
}
