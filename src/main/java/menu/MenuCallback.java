package menu;

/** Told when a menu opens or closes. */
public interface MenuCallback {
    /**
     * Called with the menu that has just closed.
     */
    void onMenuClosed(MenuModel menu, boolean allMenusClosing);

    boolean onMenuOpened(MenuModel menu);
}
