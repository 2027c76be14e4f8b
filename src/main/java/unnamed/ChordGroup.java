package unnamed;

import java.util.ArrayList;

/**
 * A keyboard octave: its 12 keys, from C to B.
 */
public final class ChordGroup {
    // Key types of an octave: 1 white, 2 black.
    public static final int[] KEY_TYPES = {1, 2, 1, 2, 1, 1, 2, 1, 2, 1, 2, 1};

    public final ArrayList<ChordTab> tabs;

    /**
     * groupIndex: the octave's place in the catalog; octave: the samples' octave.
     */
    public ChordGroup(int groupIndex, int octave) {
        this.tabs = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Tab i carries note i + 1 and type KEY_TYPES[i], so tab index and semitone are the
            // same number.
            this.tabs.add(new ChordTab(KEY_TYPES[i], new Chord(i + 1, octave, groupIndex)));
        }
    }
}
