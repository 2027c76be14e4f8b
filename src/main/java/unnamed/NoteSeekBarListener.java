package unnamed;

import android.widget.SeekBar;

import fr.dravidex.ndm_piano.OptionsActivity;

/**
 * Note bar of a challenge: position 0..8 gives 5, 10, 20, 50, 100, 200, 300, 400 or 500 notes.
 */
public final class NoteSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /** Challenge counts per bar position (the inverse of OptionsActivity's restore table). */
    public static final int[] COUNTS = {5, 10, 20, 50, 100, 200, 300, 400, 500};
    public final OptionsActivity activity;

    public NoteSeekBarListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress indexes COUNTS directly, so the bar's maximum must stay 8 (COUNTS.length - 1);
        // a higher one throws ArrayIndexOutOfBoundsException. For example, progress 3 gives 50
        // notes.
        this.activity.noteCount = COUNTS[progress];
        this.activity.setLabelText(this.activity.noteText, 2);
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
