package unnamed;

import android.content.Context;

import fr.dravidex.ndm_piano.R;

/**
 * Nomme une note (1 à 12) dans le style choisi : 2 en lettres (C, D, E...), tout autre en
 * solfège (Do, Ré, Mi...). Les touches noires portent leurs deux noms séparés par "/".
 */
public final class NoteNameFormatter {
    public final String[] names;

    public NoteNameFormatter(int style, Context context) {
        this.names = context.getResources().getStringArray(style == 2
                ? R.array.noms_notes_lettres
                : R.array.noms_notes_solfege);
    }

    /**
     * Nom de la note, ou "" hors de 1 à 12.
     */
    public String format(int note) {
        return (note >= 1 && note <= names.length) ? names[note - 1] : "";
    }
}
