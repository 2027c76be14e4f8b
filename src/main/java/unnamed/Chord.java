package unnamed;

import java.util.ArrayList;

/**
 * Une note du clavier : sa hauteur (1 à 12, Do à Si), son octave d'échantillon, son groupe
 * d'octave dans le catalogue, son état de dessin et son doigté.
 */
public final class Chord {
    // 1..12 = C, C#, D, D#, E, F, F#, G, G#, A, A#, B
    public int note;
    // octave de l'échantillon joué (3 à 5)
    public int velocity;
    // index du groupe d'octave dans ChordCatalog.groups
    public int instrument;
    // 1 neutre, 2 faux, 3 juste, 4 attendue, 5 fondamentale
    public int status;
    // dessinée par ClavierView seulement si vrai
    public boolean revealed;
    // doigté affiché sous la note ("" : rien)
    public String fingering;

    public Chord(int note, int velocity, int instrument) {
        this.note = note;
        this.velocity = velocity;
        this.instrument = instrument;
        this.status = 1;
        this.revealed = true;
        this.fingering = "";
    }

    public Chord(Chord chord) {
        this.note = chord.note;
        this.velocity = chord.velocity;
        this.instrument = chord.instrument;
        this.status = chord.status;
        this.revealed = chord.revealed;
        this.fingering = chord.fingering;
    }

    /**
     * Les 12 notes de l'octave, de Do (1) à Si (12).
     */
    public static ArrayList<Chord> loadAll() {
        ArrayList<Chord> chords = new ArrayList<>();
        for (int note = 1; note <= 12; note++) {
            chords.add(new Chord(note, 4, 1));
        }
        return chords;
    }
}
