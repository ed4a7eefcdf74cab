package app.names;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import database.NamesDbHelper;

import com.google.android.material.snackbar.Snackbar;

/**
 * A class which implements {@link View.OnClickListener} those will be used for the options of
 * {@link com.google.android.material.snackbar.Snackbar} of {@link FavoriteNamesFragment}.
 */
public final class DeleteNameClickListener implements View.OnClickListener {
    /**
     * The position of the clicked name in the adapter list.
     */
    public final int position;
    /**
     * The name whose delete option was clicked.
     */
    public final String name;

    /**
     * The snackbar that shows the options; it is dismissed once the name is handled.
     */
    public final Snackbar snackbar;

    public final FavoriteNamesFragment fragment;

    /**
     * Position must still index the adapter list when clicked; an earlier removal shifts later
     * entries.
     */
    public DeleteNameClickListener(int position, FavoriteNamesFragment fragment, Snackbar snackbar, String name) {
        this.fragment = fragment;
        this.name = name;
        this.position = position;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        /*
         * Deletes the name from the database, then removes it from the adapter list at
         * its saved position.
         */
        // Opens its own helper and closes it right after, apart from the fragment's open database.
        NamesDbHelper myDatabase = new NamesDbHelper(this.fragment.getContext());

        // Get the database into which you want to write data
        SQLiteDatabase myWritableDatabase = myDatabase.getWritableDatabase();
        // Remove all rows that match name row = value
        long deletedRows = myWritableDatabase.delete(
                "names", "name =?", new String[]{this.name});
        myDatabase.close();
        // delete returns a row count, never -1, so this block always runs, even when no row
        // matched.
        if (deletedRows != -1L) {
            // Removes the item from the list before notifying the adapter, so the two stay in
            // step.
            this.fragment.adapter.items.remove(this.position);
            this.fragment.adapter.notifyItemRemoved(this.position);
        }
        if (this.snackbar.isShown()) {
            this.snackbar.dismiss();
        }
    }
}
