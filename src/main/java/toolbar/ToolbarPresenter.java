package toolbar;

import android.view.View;
import android.view.Window;

/**
 * Ties a toolbar view to the window callback that receives its navigation item.
 */
public class ToolbarPresenter {
    public final View view;
    /**
     * Title of the navigation item handed to the window callback.
     */
    public final CharSequence menu;
    /**
     * Set after construction. Navigation clicks reach it only while callbackEnabled is true.
     */
    public Window.Callback windowCallback;
    public boolean callbackEnabled;

    public ToolbarPresenter(View view, CharSequence menu) {
        this.view = view;
        this.menu = menu;
    }
}
