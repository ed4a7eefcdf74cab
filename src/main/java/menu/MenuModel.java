package menu;

/** A menu handed to a {@link MenuCallback}. */
public interface MenuModel {
}
