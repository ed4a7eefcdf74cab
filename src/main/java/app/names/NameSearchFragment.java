package app.names;

import af.nasri.gamingname.R;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;

import adapters.ContentAdapter;
import adapters.WordAdapter;

import app.callbacks.KeyboardEventListener;
import app.callbacks.NameOptionsCallback;

import com.google.android.material.snackbar.Snackbar;

/**
 * A {@link androidx.fragment.app.Fragment} subclass to display the names in a list whose
 * adapter receives the text of {@link #searchBox}, typed with the help of the
 * {@link #sheetBehavior} keyboard.
 */
public class NameSearchFragment extends Fragment implements TextWatcher, KeyboardEventListener, View.OnClickListener, NameOptionsCallback {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The {@link CoordinatorLayout} that hosts the options snackbar.
     */
    public CoordinatorLayout coordinator;

    /**
     * The adapter of the names list; it receives the text of {@link #searchBox}.
     */
    public ContentAdapter namesAdapter;

    /**
     * The {@link EditText} watched using {@link EditText#addTextChangedListener(TextWatcher)}
     */
    public EditText searchBox;

    /**
     * The {@link View} root view inflated in {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     */
    public View rootView;

    /**
     * The {@link ImageButton} used to expand and collapse the {@link #sheetBehavior}
     */
    public ImageButton toggleButton;

    /**
     * The {@link ImageButton} used to backspace the {@link #searchBox}
     */
    public ImageButton backspaceButton;

    /**
     * The {@link BottomSheetBehavior} of the keyboard, which collapses and expands depending on user
     * actions
     */
    public BottomSheetBehavior sheetBehavior;

    /**
     * Keep the state of {@link #sheetBehavior} using this boolean
     */
    public boolean expanded;

    @Override
    public final void onTextChanged(CharSequence textSequence, int start, int before, int count) {

    }

    @Override
    public final void beforeTextChanged(CharSequence textSequence, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable searchList) {
        // Each edit sends the full current text to the adapter as the query, including empty text.
        namesAdapter.setQuery(searchList.toString());
    }

    @Override
    public final void showNameOptions(String name, int position) {
        //Instantiate and set the snackbar
        Snackbar snackbar = NameActions.makeOptionsBar(
                requireActivity(), coordinator);
        snackbar.show();

        //Set the snackbar options and layout
        View snackbarView = snackbar.getView();
        Button copyName = snackbarView.findViewById(R.id.copy);
        Button saveName = snackbarView.findViewById(R.id.save);
        Button shareName = snackbarView.findViewById(R.id.share);

        // Set onClick for the CopyName button of the snackbar
        // The item with which the snackbar is created will be passed to the listener
        copyName.setOnClickListener(new SaveNameClickListener(this, name, snackbar, 0));
        // Set onClick for the SaveName button of the snackbar
        // The item with which the snackbar is created will be passed to the listener
        saveName.setOnClickListener(new SaveNameClickListener(this, name, snackbar, 1));
        // Set onClick for the ShareName button of the snackbar
        // The item with which the snackbar is created will be passed to the listener
        shareName.setOnClickListener(new SaveNameClickListener(this, name, snackbar, 2));

        // Hide the soft keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Fails fast if the input method service is missing.
        Objects.requireNonNull(inputMethodManager);
        inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        rootView.clearFocus();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_name_search, parent, false);
        RecyclerView lettersRecycler = rootView.findViewById(R.id.symbols_list);
        RecyclerView namesRecycler = rootView.findViewById(R.id.names_list);
        searchBox = rootView.findViewById(R.id.search_box);
        FrameLayout keyboard = rootView.findViewById(R.id.keyboard_sheet);
        toggleButton = rootView.findViewById(R.id.toggle_keyboard);
        backspaceButton = rootView.findViewById(R.id.backspace);
        // The keyboard must be a direct CoordinatorLayout child whose behavior is a
        // BottomSheetBehavior, or inflation fails.
        if (!(keyboard.getLayoutParams() instanceof CoordinatorLayout.LayoutParams))
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        CoordinatorLayout.Behavior layoutParamsBehavior = ((CoordinatorLayout.LayoutParams) keyboard.getLayoutParams()).getBehavior();
        if (!(layoutParamsBehavior instanceof BottomSheetBehavior))
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        sheetBehavior = (BottomSheetBehavior) layoutParamsBehavior;
        coordinator = rootView.findViewById(R.id.search_coordinator);

        WordAdapter lettersAdapter = new WordAdapter(
                getContext(), this);
        namesAdapter = new ContentAdapter(
                getContext(), this, 0);

        toggleButton.setOnClickListener(this);
        backspaceButton.setOnClickListener(this);

        lettersRecycler.setAdapter(lettersAdapter);
        // The letters grid is five columns wide.
        lettersRecycler.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));

        namesRecycler.setAdapter(namesAdapter);
        // Vertical orientation
        namesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // Listening starts only after namesAdapter exists, because afterTextChanged uses it.
        searchBox.addTextChangedListener(this);

        // Register the bottom sheet callback once
        BottomSheetCallbackAdapter callback = new BottomSheetCallbackAdapter(this);
        sheetBehavior.addBottomSheetCallback(callback);
        // State 3: expanded
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            backspaceButton.setVisibility(View.VISIBLE);
        else backspaceButton.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backspace) {
            if (searchBox != null && searchBox.getEditableText() != null) {
                int length = searchBox.getText().length();
                // Deletes the last character and does nothing when the box is empty.
                if (length > 0) {
                    searchBox.getText().delete(length - 1, length);
                }
            }
        } else if (id == R.id.toggle_keyboard) {
            // BottomSheetCallbackAdapter keeps expanded in step with the sheet's state.
            if (expanded) {
                // Collapse
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                // Expand
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
