package unnamed;

/**
 * Une ligne d'un fichier d'accord : groupe d'octave, touche (demi-ton 0 à 11), position et
 * doigté.
 */
public final class ChordSlot {
    public final int groupIndex;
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
