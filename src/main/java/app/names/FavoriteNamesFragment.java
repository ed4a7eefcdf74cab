package app.names;

import af.nasri.gamingname.R;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapters.PlainItemAdapter;

import app.callbacks.NameOptionsCallback;

import contract.NamesContract;

import database.NamesDatabase;
import database.NamesDbHelper;

import com.google.android.material.snackbar.Snackbar;

/**
 * A {@link androidx.fragment.app.Fragment} subclass to display user saved names.
 */
public class FavoriteNamesFragment extends Fragment implements NameOptionsCallback {
    /**
     * The {@link #recyclerView} {@link PlainItemAdapter} in which the names will be displayed.
     */
    public PlainItemAdapter adapter;

    /**
     * The {@link NamesDatabase} used to interact with the app {@link SQLiteDatabase}.
     */
    public NamesDatabase database;

    /**
     * The {@link CoordinatorLayout} of the layout inflated in {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)};
     * it hosts the options snackbar.
     */
    public CoordinatorLayout coordinator;

    /**
     * The view listing user saved names.
     */
    public RecyclerView recyclerView;

    /**
     * Closes the helper opened in onCreate, if onCreate created it, when the fragment is torn down.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (database != null) {
            // Close the database and it will no longer be accessible
            database.helper.close();
        }
    }

    @Override
    public final void showNameOptions(final String name, int position) {
        //Instantiate and set the snackbar
        Activity activity = requireActivity();
        // The snackbar is anchored to the coordinator set in onCreateView, so onCreateView must have run before this.
        Snackbar snackbar = Snackbar.make(
                coordinator, "", Snackbar.LENGTH_INDEFINITE);
        // Inflated with no parent and inserted at index 0, so the custom layout sits ahead of the
        // default content.
        View container = activity.getLayoutInflater().inflate(R.layout.favorite_name_options, null);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(Color.WHITE);
        // This cast assumes the snackbar view is a SnackbarLayout inside a CoordinatorLayout.
        Snackbar.SnackbarLayout snackbarLayout = ((Snackbar.SnackbarLayout) snackbarView);
        CoordinatorLayout.LayoutParams coordinatorLayoutParams = ((CoordinatorLayout.LayoutParams) snackbarLayout.getLayoutParams());
        // Zero margins and MATCH_PARENT make the bar span the full width at the bottom.
        coordinatorLayoutParams.setMarginStart(0);
        coordinatorLayoutParams.setMarginEnd(0);
        coordinatorLayoutParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
        coordinatorLayoutParams.gravity = Gravity.BOTTOM;
        coordinatorLayoutParams.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        snackbarLayout.setLayoutParams(coordinatorLayoutParams);
        snackbarLayout.addView(container, 0);

        //Set the snackbar options and layout
        snackbar.show();
        // Looked up after show(), in the inflated layout that holds the option buttons.
        Button copyButton = snackbarView.findViewById(R.id.copy);
        Button deleteButton = snackbarView.findViewById(R.id.delete);
        Button shareButton = snackbarView.findViewById(R.id.share);

        // Set onClick for the CopyName button of the snackbar
        // The item with which the snackbar is created will be passed to the listener
        copyButton.setOnClickListener(new CopyNameClickListener(0, this, snackbar, name));
        // Set onClick for the DeleteName button of the snackbar
        // The item with which the snackbar is created and the position of the item in the
        // adapter list will be passed to the listener
        deleteButton.setOnClickListener(new DeleteNameClickListener(position, this, snackbar, name));
        // Set onClick for the ShareName button of the snackbar
        // The item with which the snackbar is created will be passed to the listener
        shareButton.setOnClickListener(new CopyNameClickListener(1, this, snackbar, name));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens a writable database that stays open until onDestroy closes it.
        database = new NamesDatabase(getContext());
        // Open the database
        SQLiteOpenHelper helper = new NamesDbHelper(database.context);
        database.helper = helper;
        database.db = helper.getWritableDatabase();

        // Read the saved names
        Context context = getContext();
        ArrayList<String> names = new ArrayList<>();
        // Reads every row with no filter or order, so names keep the order the query returns.
        Cursor cursor = database.db.query("names", NamesContract.COLUMNS, null, null, null, null, null, null);
        // An empty table or a null cursor leaves names empty.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Assumes the result includes a "name" column; otherwise getColumnIndex gives -1.
                names.add(cursor.getString(cursor.getColumnIndex("name")));
            } while (cursor.moveToNext());
        }
        // Closes the cursor after reading, even when it returned no rows.
        if (cursor != null) {
            cursor.close();
        }

        // The adapter is built here, before onCreateView attaches it to the RecyclerView.
        adapter = new PlainItemAdapter(
                context, names, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_favorite_names, parent, false);
        recyclerView = view.findViewById(R.id.names_list);
        coordinator = view.findViewById(R.id.favorites_coordinator);
        recyclerView.setAdapter(adapter);
        // Vertical orientation
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i("FragFavorite", "onResume: Called.");
    }
}
