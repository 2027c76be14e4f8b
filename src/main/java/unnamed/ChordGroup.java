package unnamed;

import java.util.ArrayList;

/**
 * Une octave du clavier : ses 12 touches, de Do à Si.
 */
public final class ChordGroup {
    // types des touches d'une octave : 1 blanche, 2 noire
    public static final int[] KEY_TYPES = {1, 2, 1, 2, 1, 1, 2, 1, 2, 1, 2, 1};

    public final ArrayList<ChordTab> tabs;

    /**
     * groupIndex : place de l'octave dans le catalogue ; octave : octave des échantillons.
     */
    public ChordGroup(int groupIndex, int octave) {
        this.tabs = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            this.tabs.add(new ChordTab(KEY_TYPES[i], new Chord(i + 1, octave, groupIndex)));
        }
    }
}
