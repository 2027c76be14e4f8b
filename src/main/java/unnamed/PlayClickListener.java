/*
 * Sends each chord tab's note and octave to the activity's player on click, in tab order with no
 * wait between calls.
 */
package unnamed;

import android.view.View;

import fr.dravidex.ndm_piano.DicoAccordsActivity;

/**
 * Plays the displayed chord's notes together, each at its octave.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final DicoAccordsActivity activity;

    public PlayClickListener(DicoAccordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Without a player the click does nothing.
        if (this.activity.player != null) {
            for (ChordTab tab : this.activity.tabs) {
                // The note goes through sanitizeNote before playSoundForGrid receives it.
                this.activity.player.playSoundForGrid(MidiPlayer.sanitizeNote(tab.chord.note), tab.chord.octave);
            }
        }
    }
}
