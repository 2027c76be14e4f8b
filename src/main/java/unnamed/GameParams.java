package unnamed;

import java.io.Serializable;

/**
 * A game's parameters, passed from screen to screen in the "ParametreJeu" extra and kept in
 * the ndm_piano_parametrejeu table (one column per field, in this order).
 */
public class GameParams implements Serializable {
    /**
     * Serializable so the whole object travels in the Intent extra; the field order must stay
     * matched to the table's columns.
     */
    public int id; // ID_PARAMETREJEU, 0 while the row does not exist.
    public int gameType; // 1 note reading, 2 note dictation, 3 chord reading, 4 chord dictation.
    public int gameMode; // 1 practice, 2 timed, 3 survival, 4 challenge.
    public int chronoMinutes; // The minutes of a timed game.
    public int octaveCount; // The number of octaves.
    public int noteCount; // The number of notes in a challenge.
    public int accordCount; // The number of chords in a challenge.
    public int accordType; // The chosen chord type (0 outside chord games).
}
