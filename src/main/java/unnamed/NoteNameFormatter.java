package unnamed;

import android.content.Context;

import fr.dravidex.ndm_piano.R;

/**
 * Names a note (1 to 12) in the chosen style: 2 as letters (C, D, E...), any other in
 * solfège (Do, Ré, Mi...). Black keys carry both their names separated by "/".
 */
public final class NoteNameFormatter {
    public final String[] names;

    public NoteNameFormatter(int style, Context context) {
        // Any style other than 2, including an unset or unknown one, falls back to solfège.
        this.names = context.getResources().getStringArray(style == 2
                ? R.array.noms_notes_lettres
                : R.array.noms_notes_solfege);
    }

    /**
     * The note's name, or "" outside 1 to 12.
     */
    public String format(int note) {
        // Bounded by the array's length, not by 12: with 12 names, format(0) and format(13) both
        // give "".
        return (note >= 1 && note <= names.length) ? names[note - 1] : "";
    }
}
