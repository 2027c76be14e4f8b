/*
 * Plays JeuActivity through Robolectric for the four game types and the four modes, moving time
 * forward on the main looper instead of waiting. start builds the screen from a GameParams with a
 * one-minute chrono, two notes and three chords; answerNote and chordButton find an answer button
 * by its label, built with NoteNameFormatter and ChordLessonPlayer. Results are read from the
 * game's counters, the colours the keyboard view passes to drawCircle, the sound pool shadow's
 * played resources and the end-screen intent. Settings are written to the default shared
 * preferences before start, so the new screen reads them.
 */
package fr.dravidex.ndm_piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AccordRecord;
import unnamed.Chord;
import unnamed.ChordLessonPlayer;
import unnamed.GameParams;
import unnamed.NoteNameFormatter;

/**
 * The game screen as SettingsSaveTimer starts it: each game type answered right and wrong, the
 * three ending modes, the menu, Back and reset, and what the settings change in a game.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    // 36 samples: "n_o" = 2131689473 + 12 (o - 3) + n - 1; answer sounds
    private static final int FIRST_SAMPLE = 2131689473;
    private static final int WRONG_SOUND = 2131689593;
    private static final int RIGHT_SOUND = 2131689594;
    // note colours: awaited, wrong, right
    private static final int AWAITED = 2131099744;
    private static final int WRONG = 2131099745;
    private static final int RIGHT = 2131099749;

    private static JeuActivity start(int gameType, int gameMode) {
        GameParams params = new GameParams();
        params.gameType = gameType;
        params.gameMode = gameMode;
        params.chronoMinutes = 1;
        // noteCount 2 and accordCount 3 keep the challenges short: a note challenge ends after two
        // answers and a chord challenge after three.
        params.noteCount = 2;
        params.accordCount = 3;
        params.accordType = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JeuActivity.class);
        intent.putExtra("ParametreJeu", params);
        return Robolectric.buildActivity(JeuActivity.class, intent).setup().get();
    }

    private static void idle(long ms) {
        // idleFor runs every task due within that much virtual time, so delayed game steps fire
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void setPref(int keyId, Object value) {
        android.content.SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        String key = RuntimeEnvironment.getApplication().getString(keyId);
        if (value instanceof Boolean) {
            // commit writes at once, so an activity started right after sees the value.
            editor.putBoolean(key, (Boolean) value).commit();
        } else {
            editor.putString(key, (String) value).commit();
        }
    }

    /** Clicks the note button named like the note (the toggle first for a black key). */
    private static void answerNote(JeuActivity a, int note) {
        // In naming style 1 a black key has a name with a slash; its button only appears after the
        // toggle and shows the two names on two lines.
        String name = new NoteNameFormatter(1, a).format(note);
        if (name.contains("/")) {
            a.toggleButton.performClick();
            name = name.replace("/", "\n");
        }
        for (Button b : a.answerButtons) {
            if (b.getText().toString().equals(name)) {
                b.performClick();
                return;
            }
        }
        fail("no button named " + name);
    }

    private static int otherNote(int note) {
        // Returns a note that differs from the given one, 3 for note 1 and 1 for any other, so an
        // answer with it is wrong.
        return note == 1 ? 3 : 1;
    }

    private static String chordName(JeuActivity a, AccordRecord accord) {
        return new NoteNameFormatter(1, a).format(accord.root) + " "
                + new ChordLessonPlayer(a).getChordTypeName(accord.quality);
    }

    private static Button chordButton(JeuActivity a, boolean right) {
        // The right button is the one labelled with the current accord's root name plus its
        // quality name; asking for a wrong one returns the first button whose label differs.
        String name = chordName(a, (AccordRecord) a.game.accordHolder.value);
        for (Button b : a.answerButtons) {
            if (b.getText().toString().equals(name) == right) {
                return b;
            }
        }
        throw new AssertionError("no " + (right ? "right" : "wrong") + " chord button");
    }

    private static boolean samplePlayed(JeuActivity a, Chord chord) {
        // Follows the layout in the comment above: note 5 in octave 4 is FIRST_SAMPLE + 12 + 4.
        return shadowOf(a.soundPlayer.soundPool).wasResourcePlayed(
                FIRST_SAMPLE + 12 * (chord.octave - 3) + chord.note - 1);
    }

    private static List<String> shownNoteButtons(JeuActivity a) {
        LinearLayout row = a.findViewById(R.id.lin_textButton);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            // The toggle sits in the same row as the note buttons and is left out.
            if (row.getChildAt(i) != a.toggleButton) {
                texts.add(((Button) row.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    /** The colours of the note circles the keyboard draws, in the order of its notes. */
    private static List<Integer> drawnNotes(JeuActivity a) {
        final List<Integer> drawn = new ArrayList<>();
        // onDraw is given a Canvas that records the paint colour of each circle, so the list holds
        // one colour per note circle in drawing order.
        a.keyboardView.onDraw(new Canvas() {
            @Override
            public void drawCircle(float x, float y, float radius, Paint paint) {
                drawn.add(paint.getColor());
            }
        });
        return drawn;
    }

    private static List<Integer> colours(JeuActivity a, int... colourIds) {
        List<Integer> colours = new ArrayList<>();
        for (int id : colourIds) {
            colours.add(a.getColor(id));
        }
        return colours;
    }

    private static boolean helpShown(JeuActivity a) {
        // A new menu is created and then prepared, so the help item's visibility reflects
        // onPrepareOptionsMenu.
        Menu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        a.onPrepareOptionsMenu(menu);
        return menu.findItem(R.id.game_menuAide).isVisible();
    }

    @Test
    public void noteReadingMarksAndCountsAnswersThenDrawsANewSet() {
        JeuActivity a = start(1, 1);
        ArrayList<Chord> set = a.game.chords;
        // Before any answer only the first note is drawn as awaited.
        assertEquals(colours(a, AWAITED), drawnNotes(a).subList(0, 1));

        answerNote(a, set.get(0).note);
        assertEquals(1, a.game.nbOk);
        // A right answer colours that note and moves the awaited mark to the next; the answer view
        // shows the expected note's name.
        assertEquals(colours(a, RIGHT, AWAITED), drawnNotes(a).subList(0, 2));
        assertEquals(new NoteNameFormatter(1, a).format(set.get(0).note), a.answerView.getText().toString());

        answerNote(a, otherNote(set.get(1).note));
        assertEquals(1, a.game.nbNok);
        assertEquals(2, a.game.nbAnswered);
        assertEquals(colours(a, RIGHT, WRONG, AWAITED), drawnNotes(a).subList(0, 3));
        // After a wrong answer the answer view still shows the expected note's name, not the
        // clicked one.
        assertEquals(new NoteNameFormatter(1, a).format(set.get(1).note), a.answerView.getText().toString());

        for (int i = 2; i < set.size(); i++) {
            answerNote(a, set.get(i).note);
        }
        // After the last note of a set, 100 ms of looper time brings a new set, whose first note
        // has status 4 and the rest status 1.
        idle(100);
        assertNotSame(set, a.game.chords);
        assertEquals(4, a.keyboardView.notes.get(0).status);
        assertEquals(1, a.keyboardView.notes.get(1).status);
    }

    @Test
    public void noteDictationPlaysHiddenNoteBeforeEnablingThenReveals() {
        JeuActivity a = start(2, 1);
        Chord first = a.game.chords.get(0);
        // Dictation hides the notes, so nothing is drawn before an answer.
        assertTrue(drawnNotes(a).isEmpty());
        // After 1 s the hidden note's sample has played and the answer buttons are enabled.
        idle(1000);
        assertTrue(samplePlayed(a, first));
        assertTrue(a.answerButtons.get(0).isEnabled());

        answerNote(a, first.note);
        assertEquals(1, a.game.nbOk);
        assertEquals(colours(a, RIGHT), drawnNotes(a));
        assertTrue(shadowOf(a.soundPlayer.soundPool).wasResourcePlayed(RIGHT_SOUND));
        // A right answer also plays the right-answer sound and vibrates for 50 ms.
        assertEquals(50, shadowOf(a.vibrator).getMilliseconds());

        idle(1000);
        shadowOf(a.soundPlayer.soundPool).clearPlayed();
        // Played resources are cleared first, so the next check sees only what replay played.
        shadowOf(a).clickMenuItem(R.id.game_an_menuReplay);
        assertTrue(samplePlayed(a, a.game.currentChord()));
        answerNote(a, otherNote(a.game.chords.get(1).note));
        assertEquals(1, a.game.nbNok);
        assertEquals(colours(a, RIGHT, WRONG), drawnNotes(a));
        assertTrue(shadowOf(a.soundPlayer.soundPool).wasResourcePlayed(WRONG_SOUND));
    }

    @Test
    public void chordReadingShowsChordAndMovesOnAfterEachAnswer() {
        JeuActivity a = start(3, 1);
        AccordRecord expected = (AccordRecord) a.game.accordHolder.value;
        // Chord reading offers four chord buttons.
        assertEquals(4, a.answerButtons.size());
        assertTrue(a.keyboardView.notes.size() >= 3);
        for (Chord note : a.keyboardView.notes) {
            assertTrue(note.revealed);
            // Chord reading shows every note, the root with status 5 and the others with status 1.
            assertEquals(note.note == expected.root ? 5 : 1, note.status);
        }

        chordButton(a, true).performClick();
        assertEquals(1, a.game.nbOk);
        assertEquals(chordName(a, expected), a.answerView.getText().toString());
        ArrayList<Chord> shown = a.game.chords;
        idle(100);
        // After 100 ms the keyboard holds a new note list for the next chord.
        assertNotSame(shown, a.keyboardView.notes);

        chordButton(a, false).performClick();
        assertEquals(1, a.game.nbNok);
        assertEquals(2, a.game.nbAnswered);
        // After a wrong answer the answer view names the expected chord, read from accordHolder.
        assertEquals(chordName(a, (AccordRecord) a.game.accordHolder.value), a.answerView.getText().toString());
    }

    @Test
    public void chordDictationPlaysFirstChordHiddenAndRevealsOnAnswer() {
        JeuActivity a = start(4, 1);
        assertTrue(drawnNotes(a).isEmpty());
        idle(1000);
        for (Chord note : a.game.chords) {
            assertTrue(samplePlayed(a, note));
        }
        assertTrue(a.answerButtons.get(0).isEnabled());

        chordButton(a, false).performClick();
        assertEquals(1, a.game.nbNok);
        // A wrong answer reveals every note of the chord.
        assertEquals(a.game.chords.size(), drawnNotes(a).size());
        assertTrue(shadowOf(a.soundPlayer.soundPool).wasResourcePlayed(WRONG_SOUND));

        // The 1 s idle lets the next chord play and its buttons be enabled before the second
        // answer.
        idle(1000);
        chordButton(a, true).performClick();
        assertEquals(1, a.game.nbOk);
        assertTrue(shadowOf(a.soundPlayer.soundPool).wasResourcePlayed(RIGHT_SOUND));
    }

    private static Intent endScreen(JeuActivity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(FinDeJeuActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(a.isFinishing());
        return intent;
    }

    @Test
    public void timedGameEndsWhenTheMinutesRunOut() {
        JeuActivity a = start(1, 2);
        idle(6000);
        answerNote(a, a.game.currentChord().note);
        // After the 6 s wait and one answer, 59 s more leave the game running, and the next second
        // ends the one-minute game.
        idle(59000);
        assertFalse(a.isFinishing());
        idle(1000);
        Intent intent = endScreen(a);
        // The end intent carries the mode, the counts, 100 % for 1 right of 1, and a survival
        // start of 0 since this is a timed game.
        assertEquals(2, ((GameParams) intent.getSerializableExtra("ParametreJeu")).gameMode);
        assertEquals(1, intent.getIntExtra("score_nbOK", -1));
        assertEquals(0, intent.getIntExtra("score_nbNOK", -1));
        assertEquals(100.0, intent.getDoubleExtra("score_pourcentage", -1), 0.0);
        assertEquals(0L, intent.getLongExtra("timestampDebModeSurvie", -1));
    }

    @Test
    public void survivalEndsAtTheFirstWrongAnswer() {
        JeuActivity a = start(1, 3);
        idle(6000);
        answerNote(a, a.game.currentChord().note);
        answerNote(a, otherNote(a.game.currentChord().note));
        Intent intent = endScreen(a);
        assertEquals(1, intent.getIntExtra("score_nbOK", -1));
        assertEquals(1, intent.getIntExtra("score_nbNOK", -1));
        assertEquals(50.0, intent.getDoubleExtra("score_pourcentage", -1), 0.0);
        // Only survival passes a positive start timestamp, which the end screen turns into a
        // duration.
        assertTrue(intent.getLongExtra("timestampDebModeSurvie", 0) > 0);
    }

    @Test
    public void noteChallengeEndsAfterNoteCountAnswers() {
        JeuActivity a = start(1, 4);
        idle(6000);
        answerNote(a, otherNote(a.game.currentChord().note));
        // With noteCount 2 the first answer leaves the game running and the second ends it, right
        // or wrong.
        assertFalse(a.isFinishing());
        answerNote(a, a.game.currentChord().note);
        Intent intent = endScreen(a);
        assertEquals(1, intent.getIntExtra("score_nbOK", -1));
        assertEquals(1, intent.getIntExtra("score_nbNOK", -1));
    }

    @Test
    public void chordChallengeEndsAfterAccordCountAnswers() {
        JeuActivity a = start(3, 4);
        idle(6000);
        for (int i = 0; i < 2; i++) {
            // i == 1 is true only on the second pass, so the answers are wrong, right, then right:
            // 2 right and 1 wrong at accordCount 3.
            chordButton(a, i == 1).performClick();
            // Each 100 ms idle lets the next chord be set up before its button is looked up.
            idle(100);
        }
        assertFalse(a.isFinishing());
        chordButton(a, true).performClick();
        Intent intent = endScreen(a);
        assertEquals(2, intent.getIntExtra("score_nbOK", -1));
        assertEquals(1, intent.getIntExtra("score_nbNOK", -1));
    }

    @Test
    public void practiceMenuOpensHelpAndSettingsAndBackAsksBeforeQuitting() {
        JeuActivity a = start(1, 1);
        assertTrue(helpShown(a));
        shadowOf(a).clickMenuItem(R.id.game_menuAide);
        AideActivity help = Robolectric.buildActivity(AideActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(help.getString(R.string.aide_texte),
                ((TextView) help.findViewById(R.id.aide_texte)).getText().toString());
        shadowOf(a).clickMenuItem(R.id.at_menuSettings);
        assertEquals(ParametresActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Back in practice mode asks first; the screen finishes only after the positive button and
        // a looper run.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(a.isFinishing());
        // Timed mode hides the help item.
        assertFalse(helpShown(start(1, 2)));
    }

    @Test
    public void resetStartsAgainFromZero() {
        JeuActivity a = start(1, 1);
        answerNote(a, a.game.currentChord().note);
        answerNote(a, otherNote(a.game.currentChord().note));
        // Reset goes through onOptionsItemSelected with a menu item built here and asks for
        // confirmation.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.at_menuReset));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // Confirming clears the counters, puts the first note back to awaited and formats the
        // empty stats as 00 / 00 (00.00 %).
        assertEquals(0, a.game.nbOk + a.game.nbNok + a.game.nbAnswered);
        assertEquals(4, a.keyboardView.notes.get(0).status);
        assertEquals(1, a.keyboardView.notes.get(1).status);
        assertEquals("", a.answerView.getText().toString());
        assertEquals("00 / 00 (00.00 %)", a.statsView.getText().toString());
    }

    @Test
    public void namingStyleNamesTheAnswerButtons() {
        // Naming style 2 labels the white keys with letters; after the toggle the black-key
        // buttons show sharp and flat on two lines, and the two places with no black key stay
        // empty.
        setPref(R.string.pref_key_nommage_notes, "2");
        JeuActivity a = start(1, 1);
        assertEquals(Arrays.asList("C", "D", "E", "F", "G", "A", "B"), shownNoteButtons(a));
        a.toggleButton.performClick();
        assertEquals(Arrays.asList("C#\nDb", "D#\nEb", "", "F#\nGb", "G#\nAb", "A#\nBb", ""), shownNoteButtons(a));
    }

    @Test
    public void answerOrderTwoShufflesTheNoteButtonsAnyOtherSortsThem() {
        // Default naming gives the seven names in this order.
        List<String> sorted = Arrays.asList("Do", "Ré", "Mi", "Fa", "Sol", "La", "Si");
        setPref(R.string.pref_key_ordre_reponses, "2");
        JeuActivity a = start(1, 1);
        boolean shuffled = false;
        // A shuffle can come out sorted by chance, so up to 10 refreshes are tried before failing.
        for (int i = 0; i < 10 && !shuffled; i++) {
            a.refreshUi();
            shuffled = !shownNoteButtons(a).equals(sorted);
        }
        assertTrue(shuffled);

        setPref(R.string.pref_key_ordre_reponses, "1");
        // refreshUi reads the preference again, so switching to 1 sorts the buttons on the same
        // screen.
        a.refreshUi();
        assertEquals(sorted, shownNoteButtons(a));
    }

    @Test
    public void answerSoundAndVibrationOffStayQuiet() {
        // With both off, a wrong answer still counts but plays no wrong-answer sound and vibrates
        // 0 ms.
        setPref(R.string.pref_key_son_mauvaise_reponse, false);
        setPref(R.string.pref_key_vibration, false);
        JeuActivity a = start(2, 1);
        idle(1000);
        answerNote(a, otherNote(a.game.currentChord().note));
        assertEquals(1, a.game.nbNok);
        assertFalse(shadowOf(a.soundPlayer.soundPool).wasResourcePlayed(WRONG_SOUND));
        assertEquals(0, shadowOf(a.vibrator).getMilliseconds());
    }

    @Test
    public void soundOffShowsTheDictationMessage() {
        setPref(R.string.pref_key_son, false);
        JeuActivity a = start(2, 1);
        // With sound off, dictation shows a message and hides the instruction view.
        assertEquals(a.getString(2131755155), a.messageView.getText().toString());
        assertEquals(View.GONE, a.instructionView.getVisibility());
    }
}
