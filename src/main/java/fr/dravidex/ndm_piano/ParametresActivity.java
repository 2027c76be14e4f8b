/*
 * Preference screen that shows the chosen game type and mode as the summaries of two list
 * preferences. onCreate loads the stored indexes through SettingsManager and fills both summaries.
 * Between onResume and onPause it listens for shared preference changes, parses a changed type or
 * mode value into the matching index, and refreshes the summaries from those fields.
 */
package fr.dravidex.ndm_piano;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import unnamed.AppSettings;
import unnamed.SettingsManager;

public class ParametresActivity extends PreferenceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener
{
    public Context appContext;
    public int typeIndex;
    public int modeIndex;

    /**
     * Indexes are 1-based, so index 2 shows the label at array position 1, and an index past the
     * end of the label array leaves that summary unchanged. With true, both indexes are first
     * reloaded from the saved settings; with false, the current fields are used as they are.
     */
    public final void updateSummaries(boolean fromSettings)
    {
        if (fromSettings)
            {
                AppSettings tempSettings;
                tempSettings = new SettingsManager(appContext).load();
                typeIndex = tempSettings.gameType;
                modeIndex = tempSettings.gameMode;
            }

        ListPreference localListPreference1;
        localListPreference1 = ((ListPreference)findPreference(getString(R.string.pref_key_typejeu)));
        String[] arrayOfString = getResources().getStringArray(R.array.prefs_typejeu_labels);
        if (typeIndex - 1 < arrayOfString.length) {
            localListPreference1.setSummary(arrayOfString[(typeIndex - 1)]);
        }
        localListPreference1 = ((ListPreference)findPreference(getString(R.string.pref_key_modejeu)));
        arrayOfString = getResources().getStringArray(R.array.prefs_modejeu_labels);
        if (modeIndex - 1 < arrayOfString.length) {
            localListPreference1.setSummary(arrayOfString[(modeIndex - 1)]);
        }
    }

    public final void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        addPreferencesFromResource(R.xml.parametres);
        this.appContext = getApplicationContext();
        updateSummaries(true);
    }

    public final void onPause()
    {
        // Pairs with the registration in onResume, so changes are handled only while the screen is
        // in front.
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    public final void onResume()
    {
        super.onResume();
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    public final void onSharedPreferenceChanged(SharedPreferences paramSharedPreferences, String paramString)
    {

        try
        {
            if (paramString.equals(getString(R.string.pref_key_typejeu))) {
                // List values are stored as strings, and a missing value counts as "1".
                typeIndex = Integer.valueOf(paramSharedPreferences.getString(paramString, "1")).intValue();
            }
            if (paramString.equals(getString(R.string.pref_key_modejeu))) {
                modeIndex = Integer.valueOf(paramSharedPreferences.getString(paramString, "1")).intValue();
            }
        }
        // Valeur invalide : on garde la précédente
        catch (NumberFormatException e) {}

        // Refreshes from the fields just updated rather than reloading the saved settings.
        updateSummaries(false);
    }
}
