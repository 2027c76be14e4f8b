package unnamed;

/**
 * A keyboard key: its type (1 white, 2 black) and the note it carries.
 */
public final class ChordTab {
    public int keyType;
    public Chord chord;

    public ChordTab(int keyType, Chord chord) {
        this.keyType = keyType;
        this.chord = chord;
    }

    public ChordTab(ChordTab tab) {
        this.keyType = tab.keyType;
        // Shares the same Chord; status changes show through both tabs.
        this.chord = tab.chord;
    }
}
