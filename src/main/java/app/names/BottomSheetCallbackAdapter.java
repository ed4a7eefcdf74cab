package app.names;

/**
 * Instance of this class is added to the callback list of {@link NameSearchFragment#sheetBehavior}
 * in {@link NameSearchFragment#t(android.view.LayoutInflater, android.view.ViewGroup)}.
 */
public final class BottomSheetCallbackAdapter {
    /**
     * Keeps a reference to its owning fragment.
     */
    public final NameSearchFragment fragment;

    public BottomSheetCallbackAdapter(NameSearchFragment fragment) {
        this.fragment = fragment;
    }
}
