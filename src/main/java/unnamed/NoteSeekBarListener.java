package unnamed;

import android.widget.SeekBar;

import fr.dravidex.ndm_piano.OptionsActivity;

/**
 * Barre des notes d'un défi : la position 0..8 donne 5, 10, 20, 50, 100, 200, 300, 400 ou 500 notes.
 */
public final class NoteSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /** Les nombres d'un défi par position de barre (l'inverse de la table de restauration d'OptionsActivity). */
    public static final int[] COUNTS = {5, 10, 20, 50, 100, 200, 300, 400, 500};
    public final OptionsActivity activity;

    public NoteSeekBarListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.noteCount = COUNTS[progress];
        this.activity.setLabelText(this.activity.noteText, 2);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Seule la valeur finale compte.
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Seule la valeur finale compte.
    }
}
