package unnamed;

import android.widget.SeekBar;

import fr.dravidex.ndm_piano.OptionsActivity;

/**
 * Minutes bar of a timed game (octaveCount field): position 0 gives 1.
 */
public final class OctaveSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final OptionsActivity activity;

    public OctaveSeekBarListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Offset by one so the timer is never 0 minutes: progress 0 gives 1 and progress 9 gives
        // 10. The octaveCount field holds minutes here.
        this.activity.octaveCount = progress + 1;
        this.activity.setLabelText(this.activity.octaveText, 1);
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
