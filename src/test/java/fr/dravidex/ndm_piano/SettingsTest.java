package fr.dravidex.ndm_piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettings;
import unnamed.SettingsManager;

/** Issue 8: what the settings screen stores is what SettingsManager.load() returns. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void valuesSetThroughThePreferencesAreLoaded() {
        ParametresActivity screen = Robolectric.buildActivity(ParametresActivity.class).setup().get();
        ((ListPreference) screen.findPreference(screen.getString(R.string.pref_key_nommage_notes))).setValue("2");
        ((ListPreference) screen.findPreference(screen.getString(R.string.pref_key_ordre_reponses))).setValue("2");
        ((CheckBoxPreference) screen.findPreference(screen.getString(R.string.pref_key_son))).setChecked(false);
        ListPreference mode = (ListPreference) screen.findPreference(screen.getString(R.string.pref_key_modejeu));
        mode.setValue("3");

        AppSettings settings = new SettingsManager(screen).load();
        assertEquals(2, settings.noteNameStyle);
        assertEquals(2, settings.answerOrder);
        assertFalse(settings.sound);
        assertEquals(3, settings.gameMode);
        assertEquals(screen.getResources().getStringArray(R.array.prefs_modejeu_labels)[2], mode.getSummary());
    }

    @Test
    public void listIndicesStartAtOne() {
        // Rien d'enregistré : les défauts de load(), avant que l'écran n'écrive ceux de xml/parametres.
        AppSettings settings = new SettingsManager(RuntimeEnvironment.getApplication()).load();
        assertEquals(1, settings.gameType);
        assertEquals(1, settings.gameMode);
        assertTrue(settings.sound);
        ParametresActivity screen = Robolectric.buildActivity(ParametresActivity.class).setup().get();
        ListPreference type = (ListPreference) screen.findPreference(screen.getString(R.string.pref_key_typejeu));
        String[] labels = screen.getResources().getStringArray(R.array.prefs_typejeu_labels);
        assertEquals(labels[0], type.getSummary());

        // Un indice hors des libellés (0) laisse le résumé tel quel.
        PreferenceManager.getDefaultSharedPreferences(screen).edit()
                .putString(screen.getString(R.string.pref_key_typejeu), "0").commit();
        assertEquals(labels[0], type.getSummary());
    }
}
