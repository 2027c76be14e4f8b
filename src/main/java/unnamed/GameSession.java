package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

/**
 * Une partie en cours : les notes posées sur le clavier (chords), l'accord à trouver
 * (accordHolder.value) et les compteurs de réponses. Le constructeur prépare la première question.
 */
public final class GameSession {
    // nombre de notes d'une série (lecture et dictée de notes)
    public static final int NOTES_PER_SET = 4;

    /**
     * Porte l'accord à trouver dans les jeux d'accords.
     */
    public static final class AccordHolder {
        public AccordRecord value;
    }

    public final Context context;
    public final GameParams gameParams;
    public final ChordCatalog catalog;
    public final ChordLessonPlayer chordPlayer;
    public final Random random;
    // les accords que la partie peut tirer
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
        if (gameParams.gameType == 3 || gameParams.gameType == 4) {
            loadAccords();
            nextAccord();
        } else {
            nextNote();
            this.chords.get(0).status = 4;
        }
    }

    /**
     * Les accords du type choisi (accordType 1 à 7), ou tous hors de ces valeurs.
     */
    public void loadAccords() {
        SQLiteDatabase db = new PianoDatabaseHelper(context).getWritableDatabase();
        String[] columns = {"ID_ACCORD", "CODE_ACCORD", "FKIDMAITRE_ACCORD", "NOTE_ACCORD", "TYPE_ACCORD",
                "RESSOURCE_ACCORD"};
        boolean oneType = gameParams.accordType >= 1 && gameParams.accordType <= 7;
        accords.addAll(AccordCursorMapper.toAccords(db.query("ndm_piano_accord", columns,
                oneType ? "TYPE_ACCORD = ?" : null,
                oneType ? new String[]{String.valueOf(gameParams.accordType)} : null,
                null, null, null)));
        db.close();
    }

    public AccordRecord randomAccord() {
        return accords.get(random.nextInt(accords.size()));
    }

    public Chord currentChord() {
        return chords.get(currentIndex);
    }

    /**
     * Dictée de notes : reprend la série au début, notes cachées, la première attendue.
     */
    public void resetRound() {
        currentIndex = 0;
        for (Chord chord : chords) {
            chord.revealed = false;
            chord.status = 1;
        }
        chords.get(0).status = 4;
    }

    /**
     * Une nouvelle série de notes distinctes (octaves 3 à 5), de gauche à droite ; visibles en
     * lecture seulement.
     */
    public void nextNote() {
        ArrayList<Chord> set = new ArrayList<>();
        while (set.size() < NOTES_PER_SET) {
            int group = random.nextInt(catalog.octaveCount);
            Chord chord = new Chord(catalog.groups.get(group).tabs.get(random.nextInt(12)).chord);
            boolean present = false;
            for (Chord other : set) {
                present |= other.note == chord.note && other.instrument == chord.instrument;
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
                return (a.instrument * 12 + a.note) - (b.instrument * 12 + b.note);
            }
        });
        chords = set;
        currentIndex = 0;
    }

    /**
     * Un nouvel accord tiré au hasard et ses notes lues dans son fichier, comme le dictionnaire
     * les pose (fondamentale en évidence, doigté) ; visibles en lecture seulement.
     */
    public void nextAccord() {
        AccordRecord accord = randomAccord();
        accordHolder.value = accord;
        chordPlayer.loadChord(accord.root, accord.quality);
        ArrayList<Chord> set = new ArrayList<>();
        for (Object slot : (ArrayList) chordPlayer.notes) {
            ChordSlot chordSlot = (ChordSlot) slot;
            Chord chord = new Chord(catalog.groups.get(chordSlot.groupIndex).tabs.get(chordSlot.tabIndex).chord);
            if (chord.note == accord.root) {
                chord.status = 5;
            }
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
