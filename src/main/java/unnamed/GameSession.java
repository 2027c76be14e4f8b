package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

/**
 * A game in progress: the notes placed on the keyboard (chords), the chord to find
 * (accordHolder.value) and the answer counters. The constructor prepares the first question.
 */
public final class GameSession {
    // Number of notes in a series (note reading and dictation).
    public static final int NOTES_PER_SET = 4;

    /**
     * Holds the chord to find in chord games.
     */
    public static final class AccordHolder {
        public AccordRecord value;
    }

    public final Context context;
    public final GameParams gameParams;
    public final ChordCatalog catalog;
    public final ChordLessonPlayer chordPlayer;
    public final Random random;
    // The chords the game can draw.
    public final ArrayList<AccordRecord> accords;
    public final AccordHolder accordHolder;

    public ArrayList<Chord> chords;
    public int currentIndex;
    public int nbOk;
    public int nbNok;
    public int nbAnswered;

    public GameSession(Context context, GameParams gameParams) {
        this.context = context;
        this.gameParams = gameParams;
        this.catalog = new ChordCatalog();
        this.chordPlayer = new ChordLessonPlayer(context);
        this.random = new Random();
        this.accords = new ArrayList<>();
        this.accordHolder = new AccordHolder();
        this.chords = new ArrayList<>();
        // Types 3 and 4 are chord games; the others draw a note series whose first note is marked
        // expected (status 4).
        if (gameParams.gameType == 3 || gameParams.gameType == 4) {
            loadAccords();
            nextAccord();
        } else {
            nextNote();
            this.chords.get(0).status = 4;
        }
    }

    /**
     * The chords of the chosen type (accordType 1 to 7).
     */
    public void loadAccords() {
        // Opened and closed for this one query; accords keeps the rows afterwards.
        SQLiteDatabase db = new PianoDatabaseHelper(context).getWritableDatabase();
        String[] columns = {"ID_ACCORD", "CODE_ACCORD", "FKIDMAITRE_ACCORD", "NOTE_ACCORD", "TYPE_ACCORD",
                "RESSOURCE_ACCORD"};
        accords.addAll(AccordCursorMapper.toAccords(db.query("ndm_piano_accord", columns,
                "TYPE_ACCORD = ?", new String[]{String.valueOf(gameParams.accordType)},
                null, null, null)));
        db.close();
    }

    public AccordRecord randomAccord() {
        // accords must not be empty: nextInt(0) throws IllegalArgumentException.
        return accords.get(random.nextInt(accords.size()));
    }

    public Chord currentChord() {
        return chords.get(currentIndex);
    }

    /**
     * Note dictation: restarts the series, notes hidden, the first one expected.
     */
    public void resetRound() {
        currentIndex = 0;
        for (Chord chord : chords) {
            chord.revealed = false;
            chord.status = 1;
        }
        // After nextNote the series holds 4 notes, so index 0 exists.
        chords.get(0).status = 4;
    }

    /**
     * A new series of distinct notes (octaves 3 to 5), left to right; visible only in
     * reading games.
     */
    public void nextNote() {
        ArrayList<Chord> set = new ArrayList<>();
        // Terminates: 3 octaves of 12 keys give 36 distinct choices, far more than the 4 needed.
        while (set.size() < NOTES_PER_SET) {
            int group = random.nextInt(catalog.octaveCount);
            // Copied so that marking this note never changes the catalog's keys.
            Chord chord = new Chord(catalog.groups.get(group).tabs.get(random.nextInt(12)).chord);
            boolean present = false;
            for (Chord other : set) {
                // The same note in another octave is a different key and is allowed.
                present |= other.note == chord.note && other.groupIndex == chord.groupIndex;
            }
            if (!present) {
                chord.status = 1;
                chord.revealed = gameParams.gameType == 1;
                set.add(chord);
            }
        }
        Collections.sort(set, new Comparator<Chord>() {
            @Override
            public int compare(Chord a, Chord b) {
                // Position on the whole keyboard: group 1, note 3 gives 15; values stay small, so
                // the subtraction cannot overflow.
                return (a.groupIndex * 12 + a.note) - (b.groupIndex * 12 + b.note);
            }
        });
        chords = set;
        currentIndex = 0;
    }

    /**
     * A new random chord and its notes read from its file, placed as the dictionary places them
     * (root highlighted, fingering); visible only in reading games.
     */
    public void nextAccord() {
        AccordRecord accord = randomAccord();
        accordHolder.value = accord;
        chordPlayer.loadChord(accord.root, accord.quality);
        ArrayList<Chord> set = new ArrayList<>();
        for (Object slot : (ArrayList) chordPlayer.notes) {
            ChordSlot chordSlot = (ChordSlot) slot;
            // Copies each slot's key, so the catalog's chords keep status 1 and no fingering.
            Chord chord = new Chord(catalog.groups.get(chordSlot.groupIndex).tabs.get(chordSlot.tabIndex).chord);
            // Every copy of the root's pitch is highlighted, whatever its octave.
            if (chord.note == accord.root) {
                chord.status = 5;
            }
            // An empty label keeps the copied key's empty fingering.
            if (!chordSlot.label.isEmpty()) {
                chord.fingering = chordSlot.label;
            }
            chord.revealed = gameParams.gameType == 3;
            set.add(chord);
        }
        chords = set;
        currentIndex = 0;
    }
}
