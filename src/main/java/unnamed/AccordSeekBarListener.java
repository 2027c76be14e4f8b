package unnamed;

import android.widget.SeekBar;

import fr.dravidex.ndm_piano.OptionsActivity;

/**
 * Chord bar of a challenge: position 0..8 gives 5, 10, 20, 50, 100, 200, 300, 400 or 500 chords.
 */
public final class AccordSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final OptionsActivity activity;

    public AccordSeekBarListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress indexes COUNTS directly, so the bar's maximum must stay below that array's
        // length.
        this.activity.accordCount = NoteSeekBarListener.COUNTS[progress];
        // Every change, from the user or from code, updates the count and its label.
        this.activity.setLabelText(this.activity.accordText, 2);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Only the final value counts.
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Only the final value counts.
    }
}
