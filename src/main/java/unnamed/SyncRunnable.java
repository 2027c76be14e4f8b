package unnamed;

/**
 * Loads the player's sound set off the UI thread.
 */
public final class SyncRunnable implements Runnable {
    public final MidiPlayer player;
    public final int soundSet;

    public SyncRunnable(MidiPlayer player, int soundSet) {
        this.player = player;
        this.soundSet = soundSet;
    }

    @Override
    public final void run() {
        // soundSet is fixed at construction, so loading another set needs a new runnable.
        this.player.loadSoundSet(this.soundSet);
    }
}
