/*
 * Exercises DicoAccordsActivity, which draws the chosen root and chord type on its keyboard view
 * and can play, shift or hand off that chord. open builds the screen, optionally with a Code extra
 * naming a chord, and idles the main looper; drawn turns the keyboard's Chord list into
 * note@group, status and fingering strings for exact comparison. The tests cover spinner choice,
 * Code parsing, an unknown code, sample playback across resume and pause, the up and down buttons,
 * and both companion-app paths through the package manager.
 */
package fr.dravidex.ndm_piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.Chord;

/** The chord dictionary. */
@RunWith(RobolectricTestRunner.class)
public class ChordDictionaryTest {

    private DicoAccordsActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DicoAccordsActivity.class);
        if (code != null) {
            intent.putExtra("Code", code);
        }
        DicoAccordsActivity dico = Robolectric.buildActivity(DicoAccordsActivity.class, intent).setup().get();
        // Lets work posted during setup run before callers read the spinners or the drawn notes.
        shadowOf(Looper.getMainLooper()).idle();
        return dico;
    }

    /** What the keyboard draws: note, octave group, status and fingering of each note. */
    private List<String> drawn(DicoAccordsActivity dico) {
        List<String> notes = new ArrayList<>();
        for (Chord chord : dico.clavier.notes) {
            // A note drawn as note 3 in group 1 with status 5 and fingering 1 reads 3@1 s5 '1'.
            notes.add(chord.note + "@" + chord.groupIndex + " s" + chord.status + " '" + chord.fingering + "'");
        }
        return notes;
    }

    @Test
    public void choosingARootAndATypeDrawsThatChord() {
        DicoAccordsActivity dico = open(null);
        ((Spinner) dico.findViewById(R.id.spinnerChordList)).setSelection(2);
        ((Spinner) dico.findViewById(R.id.spinnerChordTypeList)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Root position 2 with type position 1 gives notes 3, 6 and 10: the root with status 5,
        // the others with status 1, fingered 1, 3 and 5.
        assertEquals(List.of("3@1 s5 '1'", "6@1 s1 '3'", "10@1 s1 '5'"), drawn(dico));
    }

    @Test
    public void theCodeExtraSelectsThatChord() {
        // The code F_d_Maj_7_1 selects root position 6 and type position 3; its notes run from 7
        // and 11 in group 1 on to 2 and 6 in group 2.
        DicoAccordsActivity dico = open("F_d_Maj_7_1");
        assertEquals(6, dico.spinnerChordList.getSelectedItemPosition());
        assertEquals(3, dico.spinnerChordTypeList.getSelectedItemPosition());
        assertEquals(List.of("7@1 s5 '1'", "11@1 s1 '2'", "2@2 s1 '3'", "6@2 s1 '5'"), drawn(dico));
    }

    @Test
    public void anUnknownCodeToasts() {
        DicoAccordsActivity dico = open("X_Maj_1");
        assertEquals(dico.getString(R.string.accord_introuvable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playPlaysTheChordWithTheSamplesLoadedOnResumeAndPauseReleasesThem() throws Exception {
        ActivityController<DicoAccordsActivity> controller = Robolectric.buildActivity(DicoAccordsActivity.class).setup();
        DicoAccordsActivity dico = controller.get();
        // Polls up to 100 times, five seconds in all, until 36 sample ids are registered, since
        // the loading needs real time to pass.
        for (int i = 0; i < 100 && dico.player.soundIds.size() < 36; i++) {
            Thread.sleep(50); // SyncRunnable loads the samples off the UI thread.
        }
        dico.findViewById(R.id.globalBtnPPlay).performClick();
        for (int sample : new int[]{R.raw.note_c_4, R.raw.note_e_4, R.raw.note_g_4}) {
            // For the default selection, play must hit the C4, E4 and G4 samples.
            assertTrue(shadowOf(dico.player.soundPool).wasResourcePlayed(sample));
        }
        controller.pause();
        // Pausing drops the player reference, so a later resume needs a new one.
        assertNull(dico.player);
    }

    @Test
    public void upAndDownMoveTheRootOneStep() {
        DicoAccordsActivity dico = open(null);
        dico.findViewById(R.id.globalBtnQGoUp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2@1 s5 '1'", drawn(dico).get(0));
        dico.findViewById(R.id.globalBtnRGoDown).performClick();
        dico.findViewById(R.id.globalBtnRGoDown).performClick();
        // After one up and two downs the root spinner is at position 0, the first root.
        assertEquals(0, dico.spinnerChordList.getSelectedItemPosition());
    }

    @Test
    public void anInstalledCompanionAppIsStartedWithTheChordCode() {
        String pkg = RuntimeEnvironment.getApplication().getString(R.string.companion_package_accords);
        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registers a launcher activity for the companion package so the package manager reports
        // it as installed.
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
        DicoAccordsActivity dico = open("E_Min_1");
        dico.findViewById(R.id.globalBtnLChord).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The companion is started on its own DicoAccordsActivity with the same Code extra, not on
        // the launcher class registered above.
        assertEquals(pkg + ".DicoAccordsActivity", started.getComponent().getClassName());
        assertEquals("E_Min_1", started.getStringExtra("Code"));
    }

    @Test
    public void aMissingCompanionAppAsksToInstallIt() {
        DicoAccordsActivity dico = open(null);
        // With no companion registered, this button asks first; the positive button opens a market
        // details link for the keyboard companion package, which is not the package the chord
        // button uses.
        dico.findViewById(R.id.globalBtnKKBD).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(dico.getString(R.string.jouer_accord_demande), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(dico).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + dico.getString(R.string.companion_package_clavier),
                store.getDataString());
    }
}
