package menu;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

/**
 * The toolbar's navigation item: a home menu item with the given title.
 */
public class MenuItemImpl extends ActionMenuItem {

    public MenuItemImpl(Context context, CharSequence title) {
        // Group, category order and ordering are all 0; only the home id and the title set this
        // item apart.
        super(context, 0, android.R.id.home, 0, 0, title);
    }
}
