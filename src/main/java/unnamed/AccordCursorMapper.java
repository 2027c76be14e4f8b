package unnamed;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Lit les lignes de ndm_piano_accord (colonnes CODE_ACCORD, NOTE_ACCORD et TYPE_ACCORD) en
 * AccordRecord.
 */
public final class AccordCursorMapper {

    /**
     * Toutes les lignes du curseur, qui est ensuite fermé ; liste vide pour un curseur null.
     */
    public static ArrayList<AccordRecord> toAccords(Cursor cursor) {
        ArrayList<AccordRecord> records = new ArrayList<>();
        if (cursor == null) {
            return records;
        }
        int code = cursor.getColumnIndexOrThrow("CODE_ACCORD");
        int root = cursor.getColumnIndexOrThrow("NOTE_ACCORD");
        int quality = cursor.getColumnIndexOrThrow("TYPE_ACCORD");
        while (cursor.moveToNext()) {
            records.add(new AccordRecord(cursor.getString(code), cursor.getInt(root), cursor.getInt(quality)));
        }
        cursor.close();
        return records;
    }
}
