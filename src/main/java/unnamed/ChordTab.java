package unnamed;

/**
 * Une touche du clavier : son type (1 blanche, 2 noire) et la note qu'elle porte.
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
        this.chord = tab.chord;
    }
}
