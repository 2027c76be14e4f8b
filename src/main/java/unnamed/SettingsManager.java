/*
 * Maps the default SharedPreferences to and from an AppSettings object. load fills every field and
 * falls back to defaults for missing keys. save writes them all back through one editor and apply.
 * List choices are kept as text and parsed by readIndex. The two ad fields use fixed key names
 * rather than string resources.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import fr.dravidex.ndm_piano.R;

/**
 * Reads and writes the default preferences, the ones ParametresActivity edits. Lists are
 * stored there as text ("1".."n").
 */
public class SettingsManager {
    public final Context context;
    public final SharedPreferences preferences;

    public SettingsManager(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Defaults for absent keys are as follows: each list index is 1, sound, vibration and both
     * answer sounds are on, ad_free is off and ad_count is 0.
     */
    public AppSettings load() {
        AppSettings settings = new AppSettings();
        settings.gameType = readIndex(R.string.pref_key_typejeu);
        settings.gameMode = readIndex(R.string.pref_key_modejeu);
        settings.sound = this.preferences.getBoolean(this.context.getString(R.string.pref_key_son), true);
        settings.vibration = this.preferences.getBoolean(this.context.getString(R.string.pref_key_vibration), true);
        settings.playCorrectSound = this.preferences.getBoolean(this.context.getString(R.string.pref_key_son_bonne_reponse), true);
        settings.playWrongSound = this.preferences.getBoolean(this.context.getString(R.string.pref_key_son_mauvaise_reponse), true);
        settings.noteNameStyle = readIndex(R.string.pref_key_nommage_notes);
        settings.answerOrder = readIndex(R.string.pref_key_ordre_reponses);
        settings.adFree = this.preferences.getBoolean("ad_free", false);
        settings.adCount = this.preferences.getInt("ad_count", 0);
        return settings;
    }

    public void save(AppSettings settings) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load right after save already sees the new values. List values are stored as text so
        // that readIndex can parse them back.
        this.preferences.edit()
                .putString(this.context.getString(R.string.pref_key_typejeu), String.valueOf(settings.gameType))
                .putString(this.context.getString(R.string.pref_key_modejeu), String.valueOf(settings.gameMode))
                .putBoolean(this.context.getString(R.string.pref_key_son), settings.sound)
                .putBoolean(this.context.getString(R.string.pref_key_vibration), settings.vibration)
                .putBoolean(this.context.getString(R.string.pref_key_son_bonne_reponse), settings.playCorrectSound)
                .putBoolean(this.context.getString(R.string.pref_key_son_mauvaise_reponse), settings.playWrongSound)
                .putString(this.context.getString(R.string.pref_key_nommage_notes), String.valueOf(settings.noteNameStyle))
                .putString(this.context.getString(R.string.pref_key_ordre_reponses), String.valueOf(settings.answerOrder))
                .putBoolean("ad_free", settings.adFree)
                .putInt("ad_count", settings.adCount)
                .apply();
    }

    /**
     * A list index (1..n); 1 by default or when the value is not a number.
     */
    private int readIndex(int keyId) {
        // For example, "3" gives 3 and a missing key yields the default "1", so 1. A non-numeric
        // "x" throws NumberFormatException, which the catch turns into 1.
        try {
            return Integer.parseInt(this.preferences.getString(this.context.getString(keyId), "1"));
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
