package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Lecture et tri des scores de ndm_piano_scores. L'appelant ouvre database (openHelper) et la
 * ferme. Une partie est du même genre qu'une autre quand type, mode et option d'accords sont égaux ;
 * l'option NULL des lignes gardées par la mise à jour en version 12 compte comme 0.
 */
public final class ScoreDbHelper {
    public final PianoDatabaseHelper openHelper;
    public SQLiteDatabase database;

    public static final String KIND = "TYPEJEU_SCORES = ? AND MODEJEU_SCORES = ? AND IFNULL(OPTTYPEACCORDS_SCORES, 0) = CAST(? AS INTEGER)";

    public ScoreDbHelper(Context context) {
        this.openHelper = new PianoDatabaseHelper(context);
    }

    /**
     * Meilleur d'abord : en défi (mode 4) le pourcentage puis les bonnes réponses, sinon les bonnes
     * réponses puis le pourcentage ; à égalité le plus ancien.
     */
    public static String bestFirst(int mode) {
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
        while (cursor.moveToNext()) {
            ScoreRecord record = new ScoreRecord();
            record.timestamp = cursor.getLong(0);
            record.gameType = cursor.getInt(1);
            record.gameMode = cursor.getInt(2);
            record.points = cursor.getInt(3);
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
     * Ne garde que les n meilleurs scores du genre donné.
     */
    public final void trim(int type, int mode, int option, int n) {
        this.database.delete("ndm_piano_scores", "ID_SCORES IN (SELECT ID_SCORES FROM ndm_piano_scores WHERE "
                        + KIND + " ORDER BY " + bestFirst(mode) + " LIMIT -1 OFFSET ?)",
                new String[]{String.valueOf(type), String.valueOf(mode), String.valueOf(option), String.valueOf(n)});
    }
}
