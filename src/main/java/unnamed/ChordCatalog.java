package unnamed;

import java.util.ArrayList;

/**
 * Le clavier dessiné par ClavierView : une ChordGroup par octave (octaves 3 à 5), ses couleurs,
 * et le jeu de sons à charger dans MidiPlayer.
 */
public final class ChordCatalog {
    public static final int FIRST_OCTAVE = 3;

    public final int octaveCount;
    public final ArrayList<ChordGroup> groups;
    public final int backgroundColor;
    public final int headerColor;
    public final int whiteKeyColor;
    public final int blackKeyColor;
    // jeu de sons passé à MidiPlayer.loadSoundSet (seul 1 charge les échantillons)
    public final int listener;

    public ChordCatalog() {
        this.octaveCount = 3;
        this.groups = new ArrayList<>();
        for (int i = 0; i < octaveCount; i++) {
            this.groups.add(new ChordGroup(i, FIRST_OCTAVE + i));
        }
        this.backgroundColor = 0xFF202020;
        this.headerColor = 0xFF8B1A1A;
        this.whiteKeyColor = 0xFFFFFFFF;
        this.blackKeyColor = 0xFF000000;
        this.listener = 1;
    }

    /**
     * Index de la touche de la note dans son octave (0 à 11).
     */
    public int getKeyIndex(Chord chord) {
        return chord.note - 1;
    }
}
