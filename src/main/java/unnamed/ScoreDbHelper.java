package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Reads and sorts the scores of ndm_piano_scores. The caller opens database (openHelper) and
 * closes it. Two games are of the same kind when type, mode and chord option are equal; the
 * NULL option of rows kept by the upgrade to version 12 counts as 0.
 */
public final class ScoreDbHelper {
    public final PianoDatabaseHelper openHelper;
    /**
     * Null until the caller opens the database through openHelper. query and trim use it directly,
     * so call them only while it is open.
     */
    public SQLiteDatabase database;

    /**
     * Selection args are bound as text, and the IFNULL result has no column affinity. Without
     * CAST, '0' would not equal the integer 0 and no row would match.
     */
    public static final String KIND = "TYPEJEU_SCORES = ? AND MODEJEU_SCORES = ? AND IFNULL(OPTTYPEACCORDS_SCORES, 0) = CAST(? AS INTEGER)";

    public ScoreDbHelper(Context context) {
        this.openHelper = new PianoDatabaseHelper(context);
    }

    /**
     * Best first: in challenge (mode 4) the percentage then the correct answers, otherwise the
     * correct answers then the percentage; on a tie the oldest.
     */
    public static String bestFirst(int mode) {
        // In mode 4, 90% with 18 correct ranks above 85% with 20 correct; in other modes the 20
        // ranks first. ID_SCORES makes the order total, so trim keeps the same rows that query
        // lists first.
        return (mode == 4 ? "POURCENTAGE_SCORES DESC, NBOK_SCORES DESC"
                : "NBOK_SCORES DESC, POURCENTAGE_SCORES DESC") + ", DATEHEURE_SCORES ASC, ID_SCORES ASC";
    }

    public final ArrayList<ScoreRecord> query(int type, int mode, int option) {
        ArrayList<ScoreRecord> records = new ArrayList<>();
        Cursor cursor = this.database.query("ndm_piano_scores",
                new String[]{"DATEHEURE_SCORES", "TYPEJEU_SCORES", "MODEJEU_SCORES", "NBMINUTECHRONO_SCORES",
                        "NBOK_SCORES", "NBNOK_SCORES", "POURCENTAGE_SCORES", "NBSECONDE_SCORES"},
                KIND, new String[]{String.valueOf(type), String.valueOf(mode), String.valueOf(option)},
                null, null, bestFirst(mode));
        // No matching row gives an empty list, never null.
        while (cursor.moveToNext()) {
            ScoreRecord record = new ScoreRecord();
            // Indexes follow the projection order above; reorder both together.
            record.timestamp = cursor.getLong(0);
            record.gameType = cursor.getInt(1);
            record.gameMode = cursor.getInt(2);
            record.chronoMinutes = cursor.getInt(3);
            record.correct = cursor.getInt(4);
            record.errors = cursor.getInt(5);
            record.accuracy = cursor.getDouble(6);
            record.duration = cursor.getDouble(7);
            records.add(record);
        }
        cursor.close();
        return records;
    }

    /**
     * Keeps only the n best scores of the given kind.
     */
    public final void trim(int type, int mode, int option, int n) {
        // LIMIT -1 means no limit, so OFFSET n selects every row after the n best. n = 0 deletes
        // every row of this kind.
        this.database.delete("ndm_piano_scores", "ID_SCORES IN (SELECT ID_SCORES FROM ndm_piano_scores WHERE "
                        + KIND + " ORDER BY " + bestFirst(mode) + " LIMIT -1 OFFSET ?)",
                new String[]{String.valueOf(type), String.valueOf(mode), String.valueOf(option), String.valueOf(n)});
    }
}
