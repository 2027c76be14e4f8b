/*
 * Checks FinDeJeuActivity and ScoresActivity against the ndm_piano_scores table of
 * PianoDatabaseHelper. finish starts the end screen with the GameParams and score extras a
 * finished game passes, the percentage being 100 times right answers over all answers; insert
 * writes earlier scores straight to the table, and rows reads back right, wrong and player name
 * ordered by right answers. The end screen is expected to save its own row under the name Joueur,
 * keep at most 20 rows of one type and mode, and show the result beside the best stored score,
 * while the scores screen filters by its spinners.
 */
package fr.dravidex.ndm_piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import unnamed.GameParams;
import unnamed.PianoDatabaseHelper;

/** End of a game and the scores screen. */
@RunWith(RobolectricTestRunner.class)
public class EndScoresTest {

    /** The end screen started with the extras JeuActivity.openEndScreen puts. */
    private FinDeJeuActivity finish(int type, int mode, int nbOk, int nbNok, long start) {
        GameParams params = new GameParams();
        params.gameType = type;
        params.gameMode = mode;
        params.chronoMinutes = 2;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinDeJeuActivity.class);
        intent.putExtra("ParametreJeu", params);
        // The survival start time in milliseconds: survivalBestScoreShowsItsDuration passes now
        // minus 125000 to get 00:02:05, the other tests pass 0.
        intent.putExtra("timestampDebModeSurvie", start);
        intent.putExtra("score_nbOK", nbOk);
        intent.putExtra("score_nbNOK", nbNok);
        // For example 8 right and 2 wrong give 100 * 8 / 10 = 80.0.
        intent.putExtra("score_pourcentage", 100 * ((double) nbOk / (double) (nbOk + nbNok)));
        return Robolectric.buildActivity(FinDeJeuActivity.class, intent).setup().get();
    }

    private SQLiteDatabase db() {
        // Each call opens a new helper; callers close the database when done.
        return new PianoDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    /** A stored score; a null option is what the version 12 upgrade leaves in older rows. */
    private void insert(int type, int mode, Integer option, int nbOk, int nbNok, double seconds, long date) {
        ContentValues values = new ContentValues();
        values.put("DATEHEURE_SCORES", date);
        values.put("TYPEJEU_SCORES", type);
        values.put("MODEJEU_SCORES", mode);
        values.put("NBMINUTECHRONO_SCORES", 2);
        values.put("NBOK_SCORES", nbOk);
        values.put("NBNOK_SCORES", nbNok);
        values.put("POURCENTAGE_SCORES", 100.0 * nbOk / (nbOk + nbNok));
        values.put("NBSECONDE_SCORES", seconds);
        values.put("NOMJOUEUR_SCORES", "Ancien");
        // Putting a null Integer stores SQL NULL in the option column.
        values.put("OPTTYPEACCORDS_SCORES", option);
        SQLiteDatabase db = db();
        db.insert("ndm_piano_scores", null, values);
        db.close();
    }

    private List<String> rows(String where) {
        SQLiteDatabase db = db();
        // where is pasted into the SQL, so callers pass complete conditions with literal numbers.
        Cursor c = db.rawQuery("SELECT NBOK_SCORES, NBNOK_SCORES, NOMJOUEUR_SCORES FROM ndm_piano_scores WHERE "
                + where + " ORDER BY NBOK_SCORES", null);
        List<String> rows = new ArrayList<>();
        while (c.moveToNext()) {
            rows.add(c.getInt(0) + "/" + c.getInt(1) + " " + c.getString(2));
        }
        c.close();
        db.close();
        return rows;
    }

    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void finishingAGameSavesItsRowAndShowsResultAndBest() {
        // GregorianCalendar months count from zero, so the month argument is one less than the
        // month printed in txtDate.
        long best = new GregorianCalendar(2024, 2, 5, 14, 7).getTimeInMillis();
        insert(1, 4, 0, 6, 0, 0, best); // in challenge, the best percentage wins.
        // 8 right and 2 wrong make 80 %, below the stored 6 of 6, so the result and the best
        // differ.
        FinDeJeuActivity end = finish(1, 4, 8, 2, 0);
        // The new row is saved with option 0 under the name Joueur, beside the old one.
        assertEquals(List.of("6/0 Ancien", "8/2 Joueur"),
                rows("TYPEJEU_SCORES = 1 AND MODEJEU_SCORES = 4 AND OPTTYPEACCORDS_SCORES = 0"));
        // Counts are padded to two digits and the percentage shown with two decimals.
        assertEquals("08 / 10\n(80.00 %)", text(end, R.id.txtResultat));
        assertEquals("06 / 06\n(100.00 %)", text(end, R.id.txtScore));
        assertEquals("05/03/24 - 14:07", text(end, R.id.txtDate));
    }

    @Test
    public void theTwentyFirstScoreOfAKindDropsTheWorst() {
        for (int ok = 1; ok <= 20; ok++) {
            // Twenty rows of type 2 and mode 2 with 1 to 20 right answers and a NULL option fill
            // that kind to its limit.
            insert(2, 2, null, ok, 3, 0, 1000L * ok);
        }
        // A row of another mode that the trimming must leave alone.
        insert(2, 3, 0, 0, 1, 0, 1L);
        finish(2, 2, 5, 5, 0);
        List<String> kept = rows("TYPEJEU_SCORES = 2 AND MODEJEU_SCORES = 2");
        assertEquals(20, kept.size());
        // After 5/5 is added the count stays 20 and the lowest row, 1/3, is gone, so the first
        // kept is 2/3; the NULL-option rows are counted together with the new row.
        assertEquals("2/3 Ancien", kept.get(0));
        assertTrue(kept.contains("5/5 Joueur"));
        assertEquals(List.of("0/1 Ancien"), rows("MODEJEU_SCORES = 3"));
    }

    @Test
    public void survivalBestScoreShowsItsDuration() {
        // 125000 ms before now is 2 minutes and 5 seconds, shown as 00:02:05; with no earlier
        // survival row, this game is also the best.
        FinDeJeuActivity end = finish(1, 3, 7, 1, System.currentTimeMillis() - 125000);
        assertEquals("07\n(00:02:05)", text(end, R.id.txtResultat));
        assertEquals("07\n(00:02:05)", text(end, R.id.txtScore));
    }

    @Test
    public void scoresScreenListsTheChosenTypeAndModeBestFirst() {
        // Three rows match type 3, mode 3 and option 2; the mode 2 row and the option 1 row must
        // not be listed.
        insert(3, 3, 2, 4, 1, 50, 1L);
        insert(3, 3, 2, 9, 1, 200, 2L);
        insert(3, 3, 2, 6, 1, 70, 3L);
        insert(3, 2, 2, 30, 1, 0, 4L);
        insert(3, 3, 1, 40, 1, 0, 5L);
        ScoresActivity scores = Robolectric.buildActivity(ScoresActivity.class).setup().get();
        ((Spinner) scores.findViewById(R.id.scores_spin_mode)).setSelection(2);
        ((Spinner) scores.findViewById(R.id.scores_spin_level)).setSelection(1);
        ((Spinner) scores.findViewById(R.id.scores_spin_type)).setSelection(1);
        // The spinner listeners act through the looper; after idling, the table holds a first row
        // plus the three matching scores.
        shadowOf(Looper.getMainLooper()).idle();
        TableLayout table = scores.findViewById(R.id.scores_table_scores);
        assertEquals(4, table.getChildCount());
        // In this mode the column reads Temps, rows run from most right answers down, and
        // NBSECONDE_SCORES is shown as hours, minutes and seconds: 200 s is 00:03:20.
        assertEquals("Temps", text(scores, R.id.scores_id_mode));
        String[][] expected = {{"09", "00:03:20"}, {"06", "00:01:10"}, {"04", "00:00:50"}};
        for (int i = 0; i < 3; i++) {
            TableRow row = (TableRow) table.getChildAt(i + 1);
            assertEquals(expected[i][0], ((TextView) row.getChildAt(1)).getText().toString());
            assertEquals(expected[i][1], ((TextView) row.getChildAt(2)).getText().toString());
            // Row backgrounds alternate, starting with bg_couleur_ligne1.
            assertEquals(i % 2 == 0 ? R.drawable.bg_couleur_ligne1 : R.drawable.bg_couleur_ligne2,
                    shadowOf(row.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void scoresScreenShowsTheEmptyTextThenRefreshReloads() {
        ScoresActivity scores = Robolectric.buildActivity(ScoresActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With no rows the empty text shows and the table is hidden.
        assertEquals(View.VISIBLE, scores.findViewById(R.id.scores_no_scores).getVisibility());
        assertEquals(View.GONE, scores.findViewById(R.id.scores_table_scores).getVisibility());

        insert(1, 2, null, 12, 3, 0, 1L);
        // Refresh queries again on the same screen, so the row inserted after setup appears.
        scores.findViewById(R.id.scores_refresh).performClick();
        TableLayout table = scores.findViewById(R.id.scores_table_scores);
        assertEquals(View.VISIBLE, table.getVisibility());
        assertEquals(View.GONE, scores.findViewById(R.id.scores_no_scores).getVisibility());
        TableRow row = (TableRow) table.getChildAt(1);
        // The default spinners list this type 1, mode 2 row; 12 right out of 12 + 3 answers reads
        // 12/15.
        assertEquals("12/15", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals("2", ((TextView) row.getChildAt(3)).getText().toString());
    }

    @Test
    public void replayStartsTheSameGameAgain() {
        FinDeJeuActivity end = finish(4, 2, 3, 1, 0);
        end.findViewById(R.id.buttonReplay).performClick();
        Intent game = shadowOf(end).getNextStartedActivity();
        assertEquals(JeuActivity.class.getName(), game.getComponent().getClassName());
        // Replay hands the same type and mode on to a new JeuActivity and finishes the end screen.
        GameParams params = (GameParams) game.getSerializableExtra("ParametreJeu");
        assertEquals(4, params.gameType);
        assertEquals(2, params.gameMode);
        assertTrue(end.isFinishing());
    }

    @Test
    public void backClosesTheEndScreen() {
        FinDeJeuActivity end = finish(1, 2, 3, 1, 0);
        end.findViewById(R.id.buttonBack).performClick();
        assertTrue(end.isFinishing());
    }

    @Test
    public void homeReturnsToTheMainMenu() {
        FinDeJeuActivity end = finish(1, 2, 3, 1, 0);
        end.findViewById(R.id.buttonHome).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(end).getNextStartedActivity().getComponent().getClassName());
        assertTrue(end.isFinishing());
    }

    @Test
    public void theEndAndScoresMenusOpenTheSettings() {
        // Both screens answer the same settings menu id.
        android.app.Activity[] screens = {finish(1, 2, 3, 1, 0),
                Robolectric.buildActivity(ScoresActivity.class).setup().get()};
        for (android.app.Activity screen : screens) {
            shadowOf(screen).clickMenuItem(R.id.action_settings);
            assertEquals(ParametresActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void shareSendsTheOneLineResult() {
        FinDeJeuActivity end = finish(1, 4, 3, 1, 0);
        end.findViewById(R.id.buttonShare).performClick();
        // The started intent is a chooser; the send intent travels inside it as EXTRA_INTENT.
        Intent send = shadowOf(end).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // 3 right out of 4 is 75 %, formatted as on the end screen but on one line.
        assertEquals("03 / 04 (75.00 %)", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
