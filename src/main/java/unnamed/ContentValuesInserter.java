package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class ContentValuesInserter {

    /**
     * Inserts one row, then hands back fresh values for the next row of the seed.
     */
    public static ContentValues insertAndRenew(SQLiteDatabase db, String table, String nullColumnHack, ContentValues values) {
        db.insert(table, nullColumnHack, values);
        // A new object rather than the used one, so no column from this row leaks into the next.
        return new ContentValues();
    }
}
