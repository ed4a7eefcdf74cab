package navigation;

import android.view.View;

/**
 * Told which item of the bottom bar the user tapped.
 */
public interface NavigationListener {
    /**
     * Called with the tapped item's view and its position in the bar.
     */
    void onNavigationChanged(View view, int position);
}
