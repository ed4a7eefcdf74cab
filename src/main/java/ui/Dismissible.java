package ui;

/**
 * Something shown that a click can dismiss.
 */
public interface Dismissible {
    /**
     * Called on click to remove what was shown.
     */
    void dismiss();
}
