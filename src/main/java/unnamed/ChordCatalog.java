package unnamed;

import java.util.ArrayList;

/**
 * The keyboard drawn by ClavierView: one ChordGroup per octave (octaves 3 to 5), its colors,
 * and the sound set to load into MidiPlayer.
 */
public final class ChordCatalog {
    public static final int FIRST_OCTAVE = 3;

    public final int octaveCount;
    public final ArrayList<ChordGroup> groups;
    public final int backgroundColor;
    public final int headerColor;
    public final int whiteKeyColor;
    public final int blackKeyColor;
    // Sound set passed to MidiPlayer.loadSoundSet (only 1 loads the samples).
    public final int soundSet;

    public ChordCatalog() {
        this.octaveCount = 3;
        this.groups = new ArrayList<>();
        for (int i = 0; i < octaveCount; i++) {
            // Group i holds octave 3 + i: groups 0, 1 and 2 are octaves 3, 4 and 5.
            this.groups.add(new ChordGroup(i, FIRST_OCTAVE + i));
        }
        this.backgroundColor = 0xFF202020;
        this.headerColor = 0xFF8B1A1A;
        this.whiteKeyColor = 0xFFFFFFFF;
        this.blackKeyColor = 0xFF000000;
        this.soundSet = 1;
    }

    /**
     * Index of the note's key within its octave (0 to 11).
     */
    public int getKeyIndex(Chord chord) {
        // Notes run 1 to 12, keys 0 to 11: C (1) gives 0, B (12) gives 11.
        return chord.note - 1;
    }
}
