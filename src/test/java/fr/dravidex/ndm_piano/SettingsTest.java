/*
 * A Robolectric test that sets the note-naming, answer-order, sound and game-mode preferences on
 * the settings screen, then loads settings through a SettingsManager built on that same screen and
 * compares the fields.
 */
package fr.dravidex.ndm_piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.preference.CheckBoxPreference;
import android.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppSettings;
import unnamed.SettingsManager;

/** What the settings screen stores is what SettingsManager.load() returns. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void valuesSetThroughThePreferencesAreLoaded() {
        ParametresActivity screen = Robolectric.buildActivity(ParametresActivity.class).setup().get();
        ((ListPreference) screen.findPreference(screen.getString(R.string.pref_key_nommage_notes))).setValue("2");
        ((ListPreference) screen.findPreference(screen.getString(R.string.pref_key_ordre_reponses))).setValue("2");
        ((CheckBoxPreference) screen.findPreference(screen.getString(R.string.pref_key_son))).setChecked(false);
        ListPreference mode = (ListPreference) screen.findPreference(screen.getString(R.string.pref_key_modejeu));
        // List preferences store strings, so "2" and "3" here must come back as the ints 2 and 3
        // below, which means load() parses them.
        mode.setValue("3");

        // load() runs after every setter, so it reads what the preference screen has just written.
        AppSettings settings = new SettingsManager(screen).load();
        assertEquals(2, settings.noteNameStyle);
        assertEquals(2, settings.answerOrder);
        assertFalse(settings.sound);
        assertEquals(3, settings.gameMode);
        // After value "3" is chosen, the summary must be the third label (index 2) of the
        // game-mode labels array.
        assertEquals(screen.getResources().getStringArray(R.array.prefs_modejeu_labels)[2], mode.getSummary());
    }
}
