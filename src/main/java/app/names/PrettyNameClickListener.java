package app.names;

import af.nasri.gamingname.R;
import af.nasri.gamingname.Views.MainActivity;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Locale;

import database.NamesDbHelper;

import com.google.android.material.snackbar.Snackbar;

/**
 * A class which implements {@link View.OnClickListener} those will be used for the options of
 * {@link com.google.android.material.snackbar.Snackbar} of {@link PrettyNamesFragment}.
 */
public final class PrettyNameClickListener implements View.OnClickListener {
    /**
     * 0 copies, 1 saves and then opens favorites, and any other value shares.
     */
    public final int action;
    /**
     * The item whose option has been clicked.
     */
    public final String name;

    /**
     * The {@link Snackbar} that hosts the options of the item; it is dismissed once an option
     * is handled.
     */
    public final Snackbar snackbar;

    /**
     * The instance of {@link PrettyNamesFragment} in which the item is clicked.
     */
    public final PrettyNamesFragment fragment;

    /**
     * Create a new PrettyNameClickListener for the option {@code action} of {@code name}.
     */
    public PrettyNameClickListener(PrettyNamesFragment fragment, String name, Snackbar snackbar, int action) {
        this.action = action;
        this.fragment = fragment;
        this.name = name;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                NameActions.copyName(this.fragment.requireContext(), this.name);
                Toast.makeText(this.fragment.getContext(), String.format(Locale.ENGLISH, this.fragment.getResources().getString(R.string.copied), this.name), Toast.LENGTH_SHORT).show();
                // If the Copy snackbar option button once clicked, dismiss the
                // snackbar
                if (this.snackbar.isShown()) {
                    this.snackbar.dismiss();
                    return;
                }
                return;
            case 1:
                NamesDbHelper myDatabase = new NamesDbHelper(this.fragment.getContext());
                // Get the database into which you want to write data
                SQLiteDatabase myWritableDatabase = myDatabase.getWritableDatabase();

                // Create a map values, where column names are the keys
                ContentValues values = new ContentValues();
                values.put(
                        "name",
                        this.name); //adding name in

                // Insert the new row, returning the primary key value of the new row
                long id = myWritableDatabase.insert(
                        "names",
                        null
                        , values);
                myDatabase.close();
                // Check whether insert was successful
                if (id == -1)
                    Toast.makeText(
                            this.fragment.getContext(),
                            this.fragment.getResources().getString(R.string.save_failed),
                            Toast.LENGTH_SHORT).show();
                else {
                    Toast.makeText(
                            this.fragment.getContext(),
                            String.format(Locale.ENGLISH, this.fragment.getResources().getString(R.string.saved), this.name),
                            Toast.LENGTH_SHORT).show();
                    // Navigation needs the fragment to still be attached to a host activity.
                    if (this.fragment.getActivity() != null) {
                        Log.i("FragPretty", "onSaveClick");
                        // Assumes the host activity is a MainActivity.
                        MainActivity activity = (MainActivity) this.fragment.getActivity();
                        FavoriteNamesFragment favoriteNamesFragment = new FavoriteNamesFragment();

                        FragmentManager fragmentManager = activity.getSupportFragmentManager();

                        // Show the favorite names fragment
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // Replace puts the favorites fragment in the container; it isn't added
                        // to the back stack.
                        transaction.replace(R.id.favorites_coordinator,
                                favoriteNamesFragment);
                        transaction.commit();
                    } else Log.i("FragPretty", "onSaveClick : Activity Null.");
                }
                // If the SaveName snackbar option button once clicked, dismiss the
                // snackbar
                if (this.snackbar.isShown()) {
                    this.snackbar.dismiss();
                    return;
                }
                return;
            default:
                //Does Share button functionality
                NameActions.shareName(this.fragment.requireContext(), this.name);
                // If the ShareName snackbar option button once clicked, dismiss the
                // snackbar
                if (this.snackbar.isShown()) {
                    this.snackbar.dismiss();
                    return;
                }
                return;
        }
    }
}
