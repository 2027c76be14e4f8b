package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Reads ndm_piano_accord rows (columns CODE_ACCORD, NOTE_ACCORD and TYPE_ACCORD) as
 * AccordRecord.
 */
public final class AccordCursorMapper {

    /**
     * All rows of the cursor, which is then closed; an empty list for a null cursor.
     */
    public static ArrayList<AccordRecord> toAccords(Cursor cursor) {
        ArrayList<AccordRecord> records = new ArrayList<>();
        if (cursor == null) {
            return records;
        }
        // Column indexes are looked up once; a missing column throws before any row is read.
        int code = cursor.getColumnIndexOrThrow("CODE_ACCORD");
        int root = cursor.getColumnIndexOrThrow("NOTE_ACCORD");
        int quality = cursor.getColumnIndexOrThrow("TYPE_ACCORD");
        while (cursor.moveToNext()) {
            records.add(new AccordRecord(cursor.getString(code), cursor.getInt(root), cursor.getInt(quality)));
        }
        // Closed here; callers must not use the cursor afterwards.
        cursor.close();
        return records;
    }
}
