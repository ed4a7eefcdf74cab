/*
 * Shows the pretty_names string array in a list and, when a name is reported through
 * showNameOptions, shows an options bar with copy, save and share buttons for it. The adapter is
 * built in onCreate, before any view exists, and the view step attaches it and keeps the
 * coordinator the bar is placed in, so showNameOptions needs the view to have been created first.
 */
package app.names;

import af.nasri.gamingname.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;

import adapters.PlainItemAdapter;

import app.callbacks.NameOptionsCallback;

/**
 * A {@link androidx.fragment.app.Fragment} subclass to display the app's ready pretty names; a
 * tapped name gets the options bar of {@link PrettyNameClickListener}.
 */
public class PrettyNamesFragment extends Fragment implements NameOptionsCallback {
    /**
     * The {@link PlainItemAdapter} of the pretty names.
     */
    public PlainItemAdapter adapter;

    /**
     * The {@link CoordinatorLayout} that hosts the options snackbar.
     */
    public CoordinatorLayout coordinator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copies the resource array into an ArrayList, which, unlike the fixed-size Arrays.asList
        // view, can grow or shrink.
        ArrayList<String> names = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.pretty_names)));
        adapter = new PlainItemAdapter(getContext(), names, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Reuses the favourites layout, so the list and coordinator ids are that layout's ids.
        View view = inflater.inflate(R.layout.fragment_favorite_names, parent, false);
        RecyclerView recyclerView = view.findViewById(R.id.names_list);
        coordinator = view.findViewById(R.id.favorites_coordinator);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public final void showNameOptions(String name, int position) {
        // Each call builds a new bar; the name reaches the buttons' listeners, not the bar itself.
        Snackbar snackbar = NameActions.makeOptionsBar(requireActivity(), coordinator);
        // The bar is shown before its buttons are looked up; the buttons come from the
        // name_options layout that makeOptionsBar adds.
        snackbar.show();
        View snackbarView = snackbar.getView();
        Button copyName = snackbarView.findViewById(R.id.copy);
        Button saveName = snackbarView.findViewById(R.id.save);
        Button shareName = snackbarView.findViewById(R.id.share);
        // The last argument differs per button: 0 for copy, 1 for save and 2 for share.
        copyName.setOnClickListener(new PrettyNameClickListener(this, name, snackbar, 0));
        saveName.setOnClickListener(new PrettyNameClickListener(this, name, snackbar, 1));
        shareName.setOnClickListener(new PrettyNameClickListener(this, name, snackbar, 2));
    }
}
