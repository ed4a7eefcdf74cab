package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved names' database as a page holds it open: its context, helper and open database.
 */
public class NamesDatabase {
    public final Context context;
    /**
     * Not set by the constructor, so helper and db stay null until assigned.
     */
    public SQLiteOpenHelper helper;
    public SQLiteDatabase db;

    public NamesDatabase(Context context) {
        this.context = context;
    }
}
