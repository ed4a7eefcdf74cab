package app.names;

import af.nasri.gamingname.R;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import java.util.Locale;

import database.NamesDbHelper;

import com.google.android.material.snackbar.Snackbar;

/**
 * A class which implements {@link View.OnClickListener} those will be used for the options of
 * {@link com.google.android.material.snackbar.Snackbar} of {@link NameSearchFragment}.
 */
public final class SaveNameClickListener implements View.OnClickListener {
    /**
     * 0 copies, 1 saves to the database, and any other value shares.
     */
    public final int action;
    /**
     * The name whose option was clicked.
     */
    public final String name;

    /**
     * The snackbar that shows the options; it is dismissed once an option is handled.
     */
    public final Snackbar snackbar;

    /**
     * The {@link NameSearchFragment} in which the name was clicked.
     */
    public final NameSearchFragment fragment;

    public SaveNameClickListener(NameSearchFragment fragment, String name, Snackbar snackbar, int action) {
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
                // If the CopyName snackbar option button once clicked, dismiss the snackbar
                if (this.snackbar.isShown()) {
                    this.snackbar.dismiss();
                    return;
                }
                return;
            case 1:
                // Uses a fresh helper that is closed right after the insert.
                NamesDbHelper myDatabase = new NamesDbHelper(this.fragment.getContext());

                // Get the database into which you want to write data
                SQLiteDatabase myWritableDatabase = myDatabase.getWritableDatabase();

                // Create a map values, where column names are the keys
                ContentValues values = new ContentValues();
                values.put(
                        "name",
                        this.name); //adding name in

                // insert returns -1 on failure, such as a constraint violation, and that picks the
                // error toast.
                long id = myWritableDatabase.insert(
                        "names",
                        null,
                        values);
                myDatabase.close();
                // Check whether insert was successful
                Toast toast = id == -1 ?
                        Toast.makeText(
                                this.fragment.getContext(),
                                this.fragment.getResources().getString(R.string.save_failed),
                                Toast.LENGTH_SHORT)
                        :
                        Toast.makeText(
                                this.fragment.getContext(),
                                String.format(Locale.ENGLISH, this.fragment.getResources().getString(R.string.saved), this.name),
                                Toast.LENGTH_SHORT);
                // Exactly one toast is shown, either the error or the success message with the
                // name.
                toast.show();

                // If the SaveName snackbar option button once clicked, dismiss the snackbar
                if (this.snackbar.isShown()) {
                    this.snackbar.dismiss();
                    return;
                }
                return;
            default:
                //Does Share button functionality
                NameActions.shareName(this.fragment.requireContext(), this.name);
                // If the ShareName snackbar option button once clicked, dismiss the snackbar
                if (this.snackbar.isShown()) {
                    this.snackbar.dismiss();
                    return;
                }
                return;
        }
    }
}
