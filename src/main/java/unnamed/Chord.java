package unnamed;

import java.util.ArrayList;

/**
 * A keyboard note: its pitch (1 to 12, C to B), its sample octave, its octave group in the
 * catalog, its drawing state and its fingering.
 */
public final class Chord {
    // 1..12 = C, C#, D, D#, E, F, F#, G, G#, A, A#, B
    public int note;
    // Octave of the played sample (3 to 5).
    public int octave;
    // Index of the octave group in ChordCatalog.groups.
    public int groupIndex;
    // 1 neutral, 2 wrong, 3 correct, 4 expected, 5 root.
    public int status;
    // Drawn by ClavierView only if true.
    public boolean revealed;
    // Fingering shown under the note ("": none).
    public String fingering;

    public Chord(int note, int octave, int groupIndex) {
        this.note = note;
        this.octave = octave;
        this.groupIndex = groupIndex;
        this.status = 1;
        this.revealed = true;
        this.fingering = "";
    }

    /**
     * Copies share nothing mutable except the fingering string, which is immutable, so a copy's
     * status and revealed can change freely.
     */
    public Chord(Chord chord) {
        this.note = chord.note;
        this.octave = chord.octave;
        this.groupIndex = chord.groupIndex;
        this.status = chord.status;
        this.revealed = chord.revealed;
        this.fingering = chord.fingering;
    }

    /**
     * The 12 notes of the octave, from C (1) to B (12).
     */
    public static ArrayList<Chord> loadAll() {
        ArrayList<Chord> chords = new ArrayList<>();
        for (int note = 1; note <= 12; note++) {
            // Octave 4 with group 1 matches the catalog, whose group 1 is octave 3 + 1 = 4.
            chords.add(new Chord(note, 4, 1));
        }
        return chords;
    }
}
