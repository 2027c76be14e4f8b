package unnamed;

import android.widget.SeekBar;

import fr.dravidex.ndm_piano.OptionsActivity;

/**
 * Barre des minutes d'une partie chronométrée (champ octaveCount) : la position 0 donne 1.
 */
public final class OctaveSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final OptionsActivity activity;

    public OctaveSeekBarListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.octaveCount = progress + 1;
        this.activity.setLabelText(this.activity.octaveText, 1);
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
