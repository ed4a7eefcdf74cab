/*
 * Creates the names table on the first open of names.db and replaces it when the version changes.
 * The name column is NOT NULL and UNIQUE, so inserting a null name or a name already saved fails.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import contract.NamesContract;

/**
 * Opens the app's database of saved names; a name is unique, so saving it again fails.
 */
public class NamesDbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "names.db";
    public static final int DATABASE_VERSION = 1;

    public NamesDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + NamesContract.TABLE + " (" + BaseColumns._ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + NamesContract.NAME + " TEXT NOT NULL UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table loses every saved name before onCreate rebuilds it empty.
        db.execSQL("DROP TABLE IF EXISTS " + NamesContract.TABLE);
        onCreate(db);
    }
}
