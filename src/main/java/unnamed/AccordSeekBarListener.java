package unnamed;

import android.widget.SeekBar;

import fr.dravidex.ndm_piano.OptionsActivity;

/**
 * Barre des accords d'un défi : la position 0..8 donne 5, 10, 20, 50, 100, 200, 300, 400 ou 500 accords.
 */
public final class AccordSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final OptionsActivity activity;

    public AccordSeekBarListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.accordCount = NoteSeekBarListener.COUNTS[progress];
        this.activity.setLabelText(this.activity.accordText, 2);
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
