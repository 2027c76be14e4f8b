/*
 * Drives the game-choice path through Robolectric: TypeActivity's buttons start ModeActivity with
 * a type number, ModeActivity's buttons start OptionsActivity with a GameParams, and
 * OptionsActivity's start button shows a preloader and, after a second of main-looper time, starts
 * JeuActivity and finishes. openOptions and start chain these screens by reading back each
 * recorded intent and building the next activity from it. Saved options are checked through the
 * ndm_piano_parametrejeu table of PianoDatabaseHelper, so the tests cover both the extras the game
 * receives and the single row kept per type and mode.
 */
package fr.dravidex.ndm_piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import unnamed.GameParams;
import unnamed.PianoDatabaseHelper;

/** Type, then mode, then options, to the game screen. */
@RunWith(RobolectricTestRunner.class)
public class ChooseGameTest {

    /** Type button, then mode button: the options screen as ModeActivity starts it. */
    private OptionsActivity openOptions(int typeButton, int modeButton) {
        TypeActivity types = Robolectric.buildActivity(TypeActivity.class).setup().get();
        types.findViewById(typeButton).performClick();
        // Robolectric does not launch a started activity; it only records the intent, so each step
        // reads the intent back and builds the next screen from it.
        Intent toModes = shadowOf(types).getNextStartedActivity();
        ModeActivity modes = Robolectric.buildActivity(ModeActivity.class, toModes).setup().get();
        modes.findViewById(modeButton).performClick();
        Intent toOptions = shadowOf(modes).getNextStartedActivity();
        // Fails here if the mode button leads anywhere but the options screen.
        assertEquals(OptionsActivity.class.getName(), toOptions.getComponent().getClassName());
        return Robolectric.buildActivity(OptionsActivity.class, toOptions).setup().get();
    }

    /** Start, the interstitial stand-in shown and dismissed, then the loading timer: the game's intent. */
    private GameParams start(OptionsActivity options) {
        // Lets queued main-looper tasks run; after that interstitialAd is expected to be set, and
        // clicking start is expected to clear it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(options.interstitialAd);
        options.findViewById(R.id.lancer_jeu).performClick();
        assertNull(options.interstitialAd);
        assertEquals(View.VISIBLE, options.findViewById(R.id.laypreloader).getVisibility());
        // The preloader stays up until a delayed task fires; one second of looper time is enough
        // for it to start JeuActivity and finish the options screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent toGame = shadowOf(options).getNextStartedActivity();
        assertEquals(JeuActivity.class.getName(), toGame.getComponent().getClassName());
        assertTrue(options.isFinishing());
        // The whole GameParams travels as one serializable extra under this key, so callers read
        // whichever fields they check from it.
        return (GameParams) toGame.getSerializableExtra("ParametreJeu");
    }

    /**
     * Counts the saved option rows for one type and mode; a result of 1 after repeated starts
     * shows a start updates the existing row rather than adding another.
     */
    private int settingsRows(int type, int mode) {
        SQLiteDatabase db = new PianoDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // queryNumEntries runs a COUNT with the bound selection; the numbers are passed as strings
        // because selection arguments are strings.
        int rows = (int) android.database.DatabaseUtils.queryNumEntries(db, "ndm_piano_parametrejeu",
                "TYPEJEU_PARAMETREJEU = ? AND MODEJEU_PARAMETREJEU = ?", new String[] {"" + type, "" + mode});
        db.close();
        return rows;
    }

    @Test
    public void eachTypeAndModeButtonCarriesItsNumber() {
        TypeActivity types = Robolectric.buildActivity(TypeActivity.class).setup().get();
        // Button order sets the expected number: the i-th button must send i + 1, so
        // type_maj_button sends 1 and type_min_button sends 4.
        int[] typeButtons = {R.id.type_maj_button, R.id.type_sept_button, R.id.type_maj7_button, R.id.type_min_button};
        for (int i = 0; i < typeButtons.length; i++) {
            types.findViewById(typeButtons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            assertEquals(i + 1, shadowOf(types).getNextStartedActivity().getIntExtra(ModeActivity.EXTRA_TYPE, 0));
        }
        // ModeActivity is built from a hand-made intent carrying type 3, without going through
        // TypeActivity.
        Intent chordReading = new Intent().putExtra(ModeActivity.EXTRA_TYPE, 3);
        ModeActivity modes = Robolectric.buildActivity(ModeActivity.class, chordReading).setup().get();
        int[] modeButtons = {R.id.mode_entrainement_button, R.id.mode_chrono_button, R.id.mode_survie_button, R.id.mode_defi_button};
        for (int i = 0; i < modeButtons.length; i++) {
            modes.findViewById(modeButtons[i]).performClick();
            GameParams chosen = (GameParams) shadowOf(modes).getNextStartedActivity().getSerializableExtra("ParametreJeu");
            assertEquals(3, chosen.gameType);
            assertEquals(i + 1, chosen.gameMode);
            // id is 0 here, as on the first start of a type and mode in
            // secondGameRestoresTheSavedValuesAndUpdatesTheRow, where only the second start gets a
            // positive id.
            assertEquals(0, chosen.id);
        }
    }

    @Test
    public void typeThenModeThenStartOpensTheGame() {
        OptionsActivity options = openOptions(R.id.type_sept_button, R.id.mode_chrono_button);
        assertEquals(options.getString(R.string.title_chrono), options.getActionBar().getTitle());
        // The octave bar is visible for this type and mode.
        assertEquals(View.VISIBLE, options.findViewById(R.id.layoctaves).getVisibility());
        LinearLayout banner = options.findViewById(R.id.options_parties_laypub);
        // The banner ad view is expected as the last child of the banner layout.
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof AdView);
        ((SeekBar) options.findViewById(R.id.seek_oct)).setProgress(1);
        // Progress 1 on the octave bar is shown as 2 octaves.
        assertEquals("2 " + options.getString(R.string.octaves_disponibles),
                ((TextView) options.findViewById(R.id.nboctaves)).getText().toString());

        GameParams params = start(options);
        // type_sept_button is second in the type list and mode_chrono_button second in the mode
        // list, so both numbers are 2.
        assertEquals(2, params.gameType);
        assertEquals(2, params.gameMode);
        assertEquals(2, params.chronoMinutes);
        assertEquals(0, params.accordType);
        // Exactly one settings row exists for type 2 and mode 2 after this first start.
        assertEquals(1, settingsRows(2, 2));
    }

    @Test
    public void withoutALoadedInterstitialStartLoadsAtOnce() {
        OptionsActivity options = openOptions(R.id.type_maj_button, R.id.mode_entrainement_button);
        options.interstitialAd = null; // as onAdFailedToLoad leaves it
        // With no interstitial, the click goes straight to the preloader, and the same one-second
        // delay still leads to JeuActivity.
        options.findViewById(R.id.lancer_jeu).performClick();
        assertEquals(View.VISIBLE, options.findViewById(R.id.laypreloader).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(JeuActivity.class.getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuOpensTheSettingsAndHomeClosesTheOptions() {
        OptionsActivity options = openOptions(R.id.type_maj_button, R.id.mode_entrainement_button);
        shadowOf(options).clickMenuItem(R.id.menu_options_parties_prefs);
        assertEquals(ParametresActivity.class.getName(),
                shadowOf(options).getNextStartedActivity().getComponent().getClassName());
        // android.R.id.home is the action bar's up item; handling it finishes the options screen.
        shadowOf(options).clickMenuItem(android.R.id.home);
        assertTrue(options.isFinishing());
    }

    @Test
    public void secondGameRestoresTheSavedValuesAndUpdatesTheRow() {
        // type_maj7_button is third and mode_defi_button fourth, which is why the row is later
        // counted under type 3 and mode 4.
        OptionsActivity first = openOptions(R.id.type_maj7_button, R.id.mode_defi_button);
        ((SeekBar) first.findViewById(R.id.seek_noacc)).setProgress(3);
        ((Spinner) first.findViewById(R.id.spinner_type_jeu)).setSelection(1);
        GameParams firstParams = start(first);
        // Bar progress 3 on seek_noacc gives 50 chords and spinner position 1 gives accordType 2.
        assertEquals(50, firstParams.accordCount);
        assertEquals(2, firstParams.accordType);
        // First start of this type and mode, so no saved row id is carried yet.
        assertEquals(0, firstParams.id);

        OptionsActivity second = openOptions(R.id.type_maj7_button, R.id.mode_defi_button);
        // The second options screen reads the saved row back into the bar, the spinner and the
        // count label.
        assertEquals(3, ((SeekBar) second.findViewById(R.id.seek_noacc)).getProgress());
        assertEquals(1, ((Spinner) second.findViewById(R.id.spinner_type_jeu)).getSelectedItemPosition());
        assertEquals("50 " + second.getString(R.string.accords_disponibles),
                ((TextView) second.findViewById(R.id.nbaccord)).getText().toString());
        ((SeekBar) second.findViewById(R.id.seek_noacc)).setProgress(1);
        GameParams secondParams = start(second);
        // The restored GameParams now carries the row's id, progress 1 gives 10 chords, and the
        // row count staying 1 shows the save updated that row.
        assertTrue(secondParams.id > 0);
        assertEquals(10, secondParams.accordCount);
        assertEquals(1, settingsRows(3, 4));
    }

    @Test
    public void barStepsAreSavedAndRestoredThroughTheSameTable() {
        // seek_nonotes maps progress 0 to 4 onto these note counts, the same steps seek_noacc
        // uses, where progress 1 gives 10 and 3 gives 50.
        int[] counts = {5, 10, 20, 50, 100};
        for (int step = 0; step < counts.length; step++) {
            OptionsActivity options = openOptions(R.id.type_maj_button, R.id.mode_defi_button);
            ((SeekBar) options.findViewById(R.id.seek_nonotes)).setProgress(step);
            assertEquals(counts[step], start(options).noteCount);
            // A fresh options screen after each start must show the progress just saved, so each
            // step is checked both as a save and as a restore.
            OptionsActivity again = openOptions(R.id.type_maj_button, R.id.mode_defi_button);
            assertEquals(step, ((SeekBar) again.findViewById(R.id.seek_nonotes)).getProgress());
        }
    }

    @Test
    public void infoButtonsShowTheTutorial() {
        TypeActivity types = Robolectric.buildActivity(TypeActivity.class).setup().get();
        // The dialog title joins the tutorial word and the type name with a space, and its message
        // is the chord-reading tutorial.
        types.findViewById(R.id.type_maj7_info_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(types.getString(R.string.didacticiel) + " " + types.getString(R.string.type_lecture_accords),
                shadowOf(dialog).getTitle().toString());
        assertEquals(types.getString(R.string.didacticiel_lecture_accords), shadowOf(dialog).getMessage().toString());
        // The neutral button dismisses; idling the looper lets the dismissal run before isShowing
        // is checked.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // This ModeActivity is built without EXTRA_TYPE; its info button still opens the training
        // tutorial.
        ModeActivity modes = Robolectric.buildActivity(ModeActivity.class).setup().get();
        modes.findViewById(R.id.mode_entrainement_info_button).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(modes.getString(R.string.didacticiel) + " " + modes.getString(R.string.nom_mode_entrainement),
                shadowOf(dialog).getTitle().toString());
        assertEquals(modes.getString(R.string.didacticiel_entrainement), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void unpaidOptionsStayLocked() {
        OptionsActivity options = openOptions(R.id.type_min_button, R.id.mode_chrono_button);
        // For this type and mode the spinner offers only two entries and the octave bar stops at
        // 1.
        assertEquals(2, ((Spinner) options.findViewById(R.id.spinner_type_jeu)).getAdapter().getCount());
        assertEquals(1, ((SeekBar) options.findViewById(R.id.seek_oct)).getMax());
        assertEquals(View.VISIBLE, options.findViewById(R.id.attribut_2).getVisibility());
        // attribut_2 opens a dialog whose positive button leads to BoutiqueActivity.
        options.findViewById(R.id.attribut_2).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BoutiqueActivity.class.getName(),
                shadowOf(options).getNextStartedActivity().getComponent().getClassName());
    }
}
