package app.names;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Instance of this class is added to the callback list of {@link NameSearchFragment#sheetBehavior}
 * in {@link NameSearchFragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)};
 * it keeps {@link NameSearchFragment#expanded} and the backspace button in step with the sheet.
 */
public final class BottomSheetCallbackAdapter extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Keeps a reference to its owning fragment.
     */
    public final NameSearchFragment fragment;

    public BottomSheetCallbackAdapter(NameSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        fragment.expanded = newState == BottomSheetBehavior.STATE_EXPANDED;
        fragment.backspaceButton.setVisibility(fragment.expanded ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
