package app.callbacks;

/**
 * Callback implemented by the fragments that list names, used to show the options of a name.
 */
public interface NameOptionsCallback {
    /**
     * Shows a {@link com.google.android.material.snackbar.Snackbar} with options for the given name.
     *
     * @param name The name the options are shown for.
     * @param position The position of the name in its list.
     */
    void showNameOptions(String name, int position);
}
