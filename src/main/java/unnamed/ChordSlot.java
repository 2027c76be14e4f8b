package unnamed;

/**
 * A line of a chord file: octave group, key (semitone 0 to 11), position and
 * fingering.
 */
public final class ChordSlot {
    public final int groupIndex;
    /**
     * An index into ChordGroup.tabs; the note it carries is tabIndex + 1.
     */
    public final int tabIndex;
    public final int position;
    public final String label;

    public ChordSlot(int groupIndex, int tabIndex, int position, String label) {
        this.groupIndex = groupIndex;
        this.tabIndex = tabIndex;
        this.position = position;
        this.label = label;
    }
}
