package contract;

import android.provider.BaseColumns;

/**
 * The "names" table that holds the user's saved names.
 */
public final class NamesContract {
    public static final String TABLE = "names";
    public static final String NAME = "name";
    /**
     * The column order is _ID, then NAME.
     */
    public static final String[] COLUMNS = {BaseColumns._ID, NAME};

    private NamesContract() {
    }
}
