/*
 * Runs a chord dictionary screen. One spinner picks a root note and one picks a chord type, and
 * refreshChords asks the lesson player for that chord's notes and draws them on the keyboard view.
 * When the screen is started with extras, the first refresh looks the "Code" extra up in the piano
 * database and moves both spinners to that chord. The MIDI player exists only while the screen is
 * resumed: onResume creates it and starts a sync thread, and pause, stop, back and destroy release
 * it. Banner and interstitial ads load only when the ad configuration is enabled.
 */
package fr.dravidex.ndm_piano;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import fr.dravidex.ndm_piano.graphisme.ClavierView;

import java.util.ArrayList;

import unnamed.AccordCursorMapper;
import unnamed.AccordRecord;
import unnamed.AdConfig;
import unnamed.AppSettings;
import unnamed.ChordCatalog;
import unnamed.ChordClickListener;
import unnamed.ChordLessonPlayer;
import unnamed.ChordSlot;
import unnamed.ChordSpinnerListener;
import unnamed.ChordTab;
import unnamed.ChordTypeSpinnerListener;
import unnamed.Chord;
import unnamed.DownClickListener;
import unnamed.InstallDialogListener;
import unnamed.KeyboardClickListener;
import unnamed.MidiPlayer;
import unnamed.NoteNameFormatter;
import unnamed.PianoDatabaseHelper;
import unnamed.PlayClickListener;
import unnamed.RecordClickListener;
import unnamed.SettingsManager;
import unnamed.StringArrayAdapter;
import unnamed.SyncRunnable;
import unnamed.UpClickListener;

public class DicoAccordsActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Null while the screen is not resumed; onPause and onStop release it and set it to null so
     * that onResume builds a fresh one.
     */
    public MidiPlayer player;
    /**
     * Holds the current chord record and its list of note slots, which refreshChords reads after
     * each load and openApp reads to get the chord code.
     */
    public ChordLessonPlayer chordManager;
    /**
     * Its groups and tabs are looked up through each slot's groupIndex and tabIndex, and its
     * soundSet is handed to the sync thread.
     */
    public ChordCatalog catalog;
    public Context context;
    public NoteNameFormatter noteFormatter;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public SettingsManager settingsManager;

    public String titre;
    /**
     * True only when the intent carried extras; the first refreshChords that handles the code
     * clears it, so later spinner changes are not pulled back to the requested chord.
     */
    public boolean fromCode;
    /**
     * Set to an empty string when there are no extras, which makes refreshChords skip the database
     * lookup.
     */
    public String code;

    /**
     * Indexes match positions in the root spinner, because the spinner's names are built from this
     * list in the same order.
     */
    public ArrayList<Chord> chords;
    /**
     * Indexes match positions in the chord type spinner, in the same way as chords.
     */
    public ArrayList<Integer> chordTypes;
    /**
     * Rebuilt from scratch on every refreshChords and then handed to the keyboard view.
     */
    public ArrayList<ChordTab> tabs;
    public ClavierView clavier;
    public Spinner spinnerChordList;
    public Spinner spinnerChordTypeList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dico_accords);
        context = getApplicationContext();
        settingsManager = new SettingsManager(context);
        FirebaseAnalytics.getInstance(this);
        titre = getString(R.string.title_activity_dico_accords);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(titre);
            actionBar.show();
        }
        // The mere presence of extras marks the launch as coming from a chord code.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            code = "";
            fromCode = false;
        } else {
            code = extras.getString("Code");
            fromCode = true;
        }
        AppSettings settings = settingsManager.load();
        noteFormatter = new NoteNameFormatter(settings.noteNameStyle, context);
        chordManager = new ChordLessonPlayer(context);
        catalog = new ChordCatalog();
        // Both lists must be filled before the name lists and adapters below are built from them.
        chords = Chord.loadAll();
        chordTypes = ChordLessonPlayer.getChordTypes();
        tabs = new ArrayList<>();
        clavier = findViewById(R.id.clavier);
        spinnerChordList = (Spinner) findViewById(R.id.spinnerChordList);
        spinnerChordTypeList = (Spinner) findViewById(R.id.spinnerChordTypeList);
        ArrayList<String> listChordsName = new ArrayList<>();
        for (int i = 0; i < chords.size(); i++) {
            // "%-20s" left-aligns the formatted note name and pads it with spaces to 20
            // characters, so a one-letter name gets 19 trailing spaces.
            listChordsName.add(String.format("%-20s", noteFormatter.format(chords.get(i).note)));
        }
        ArrayList<String> listChordTypesName = new ArrayList<>();
        for (int i = 0; i < chordTypes.size(); i++) {
            listChordTypesName.add(String.format("%-30s", chordManager.getChordTypeName(chordTypes.get(i))));
        }
        StringArrayAdapter dataAdapter = new StringArrayAdapter(context, listChordsName);
        spinnerChordList.setAdapter(dataAdapter);
        // The listeners get this activity, so they can reach the spinners and the chord state.
        spinnerChordList.setOnItemSelectedListener(new ChordSpinnerListener(this));
        StringArrayAdapter dataAdapter2 = new StringArrayAdapter(context, listChordTypesName);
        spinnerChordTypeList.setAdapter(dataAdapter2);
        spinnerChordTypeList.setOnItemSelectedListener(new ChordTypeSpinnerListener(this));
        // Runs once before the keyboard is set up so that a requested code can move the spinners
        // to its chord.
        refreshChords();
        clavier.setParametreClavier(3);
        ImageButton imageButton = (ImageButton) findViewById(R.id.globalBtnPPlay);
        imageButton.setOnClickListener(new PlayClickListener(this));
        ImageButton imageButton2 = (ImageButton) findViewById(R.id.globalBtnQGoUp);
        imageButton2.setOnClickListener(new UpClickListener(this));
        ImageButton imageButton3 = (ImageButton) findViewById(R.id.globalBtnRGoDown);
        imageButton3.setOnClickListener(new DownClickListener(this));
        Button button = (Button) findViewById(R.id.globalBtnKKBD);
        button.setOnClickListener(new KeyboardClickListener(this));
        Button button2 = (Button) findViewById(R.id.globalBtnLChord);
        button2.setOnClickListener(new ChordClickListener(this));
        Button button3 = (Button) findViewById(R.id.globalBtnMRecord);
        button3.setOnClickListener(new RecordClickListener(this));
        AdConfig config = new AdConfig(context);
        if (config.isEnabled()) {
            adView = new AdView(this);
            adView.setAdUnitId(config.bannerAdUnitId);
            adView.setAdSize(config.getAdSize());
            ((LinearLayout) findViewById(R.id.screen_bottom)).addView(adView);
            // The banner and the interstitial each get their own request object.
            adView.loadAd(config.buildAdRequest());
            AdRequest adRequest = config.buildAdRequest();
            InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    DicoAccordsActivity.this.interstitialAd = interstitialAd;
                    DicoAccordsActivity.this.interstitialAd.setFullScreenContentCallback(new DicoFullScreenCallback(DicoAccordsActivity.this));
                    Context ctx = DicoAccordsActivity.this.context;
                    SettingsManager settingsManager = new SettingsManager(ctx);
                    boolean show;
                    // When adFree is set, no interstitial is shown and the counter is not touched.
                    if (settingsManager.load().adFree) {
                        show = false;
                    } else if (DicoAccordsActivity.this.interstitialAd != null) {
                        AppSettings settings = settingsManager.load();
                        // Each load increments the saved adCount until it passes 5. Starting from
                        // 0, loads one to six raise it from 1 to 6 without showing anything, the
                        // seventh load shows the ad, and nothing here resets the count afterwards.
                        if (settings.adCount > 5) {
                            show = true;
                        } else {
                            settings.adCount = settings.adCount + 1;
                            settingsManager.save(settings);
                            show = false;
                        }
                        if (show) {
                            DicoAccordsActivity.this.interstitialAd.show(DicoAccordsActivity.this);
                        }
                    } else {
                        show = false;
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Clears any earlier ad so a failed load leaves nothing to show.
                    DicoAccordsActivity.this.interstitialAd = null;
                }
            };
            InterstitialAd.load(this, config.interstitialAdUnitId, adRequest, adLoadCallback);
        }
    }

    /**
     * Starts a chord dictionary screen in another installed package and passes the current chord's
     * code as the "Code" extra, so that screen's refreshChords opens on the same chord. If the
     * package has no launch intent, it asks the user to install it instead, and any exception is
     * reported with a toast.
     */
    public final void openApp(String src_packagename) {
        Intent i = null;
        if (context.getPackageManager().getLaunchIntentForPackage(src_packagename) == null) {
            try {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setMessage(getString(R.string.jouer_accord_demande));
                // Not cancelable, so the user must pick either install or cancel.
                alertBuilder.setCancelable(false);
                alertBuilder.setPositiveButton(getString(R.string.installation_lancee),
                        new InstallDialogListener(this, src_packagename));
                alertBuilder.setNegativeButton(getString(R.string.annuler), new CancelClickListener());
                AlertDialog alert = alertBuilder.create();
                alert.show();
            } catch (Exception e) {
                Toast.makeText(DicoAccordsActivity.this.context,
                        getString(R.string.error_launch_application), Toast.LENGTH_LONG).show();
            }
        } else {
            try {
                i = new Intent(android.content.Intent.ACTION_MAIN);
                // NEW_TASK is needed because the start goes through the application context, not
                // through an activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Bundle extras = new Bundle();
                // Assumes a chord is loaded and that it is an AccordRecord; otherwise the
                // exception ends in the error toast.
                extras.putString("Code", ((AccordRecord) chordManager.chord).code);
                i.putExtras(extras);
                ComponentName cn = new ComponentName(src_packagename,
                        src_packagename + ".DicoAccordsActivity");
                i.setComponent(cn);
                context.startActivity(i);
            } catch (Exception e) {
                Toast.makeText(DicoAccordsActivity.this.context,
                        getString(R.string.error_application_launch), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // A null item returns false, a handled item returns true, and any other item is passed to
        // the superclass.
        boolean retour = false;
        if (item != null) {
            retour = true;
            switch (item.getItemId()) {
                case R.id.action_settings:
                    Intent intentParametres = new Intent(this.context, ParametresActivity.class);
                    startActivity(intentParametres);
                    break;
                case android.R.id.home:
                    onBackPressed();
                    break;
                default:
                    retour = super.onOptionsItemSelected(item);
                    break;
            }
        }
        return retour;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Releasing here as well as in onPause means a stopped screen never holds the player.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player == null) {
            player = new MidiPlayer(DicoAccordsActivity.this.context);
            // The sync work runs on its own thread with the catalog's sound set, so onResume does
            // not wait for it.
            final Runnable sync = new SyncRunnable(player, catalog.soundSet);
            new Thread(sync).start();
        }
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onBackPressed() {
        if (player != null) {
            player.release();
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner is paused before the superclass call, and the player is released after it.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Rebuilds the displayed chord from the two spinner positions. When a code is pending, it
     * first loads that chord from the database and moves the spinners to it. It then loads the
     * chord's note slots, copies the catalog tab for each slot, marks the note equal to the
     * record's root with status 5, applies any slot label as the fingering, and hands the notes to
     * the keyboard view.
     */
    public final void refreshChords() {
        spinnerChordList = (Spinner) this.findViewById(R.id.spinnerChordList);
        spinnerChordTypeList = (Spinner) this.findViewById(R.id.spinnerChordTypeList);
        if (this.fromCode && !code.isEmpty()) {
            this.fromCode = false; // before setSelection, which may rerun refreshChords.
            // Chargement de l'accord demandé par son code
            ((ArrayList) chordManager.notes).clear();
            chordManager.chord = null;
            Context chordContext = (Context) chordManager.context;
            SQLiteDatabase db = new PianoDatabaseHelper(chordContext).getWritableDatabase();
            // Matches rows on CODE_ACCORD alone; when several rows match, only the first one is
            // used.
            ArrayList<AccordRecord> records = AccordCursorMapper.toAccords(db.query("ndm_piano_accord",
                    new String[]{"ID_ACCORD", "CODE_ACCORD", "FKIDMAITRE_ACCORD", "NOTE_ACCORD", "TYPE_ACCORD",
                            "RESSOURCE_ACCORD"}, "CODE_ACCORD = ?", new String[]{code}, null, null, null));
            db.close();
            if (!records.isEmpty()) {
                chordManager.chord = records.get(0);
                chordManager.loadNotes();
            } else {
                // When the code is not found, the toast is shown and the spinners keep their
                // current positions.
                Toast.makeText(chordContext, chordContext.getString(R.string.accord_introuvable),
                        Toast.LENGTH_SHORT).show();
            }
            AccordRecord chordDisplayed = (AccordRecord) chordManager.chord;
            if (chordDisplayed != null) {
                int firstChordId = chordDisplayed.root;
                // Defaults to position 0 when no root matches; the search stops at the first
                // match, so a root found at index 4 yields position 4.
                int positionChordList = 0;
                boolean trouve = false;
                for (int i = 0; !trouve && i < chords.size(); i++) {
                    if (chords.get(i).note == firstChordId) {
                        trouve = true;
                        positionChordList = i;
                    }
                }
                int firstChordTypeId = ((AccordRecord) chordManager.chord).quality;
                // Found in the same way as the root position, again defaulting to 0.
                int positionChordTypeList = 0;
                trouve = false;
                for (int i = 0; !trouve && i < chordTypes.size(); i++) {
                    if (chordTypes.get(i) == firstChordTypeId) {
                        trouve = true;
                        positionChordTypeList = i;
                    }
                }
                spinnerChordList.setSelection(positionChordList);
                spinnerChordTypeList.setSelection(positionChordTypeList);
            }
        }
        tabs.clear();
        // Both spinners must have a selection, so both lists need at least one entry.
        int currentChordIndex = spinnerChordList.getSelectedItemPosition();
        int currentChordTypeIndex = spinnerChordTypeList.getSelectedItemPosition();
        // Refills chordManager.notes with the slots for this root and type.
        chordManager.loadChord(chords.get(currentChordIndex).note, chordTypes.get(currentChordTypeIndex));
        // The loop runs over a copy of the slot list, not over chordManager.notes itself.
        ArrayList<ChordSlot> tabsSave = new ArrayList<ChordSlot>((ArrayList<ChordSlot>) chordManager.notes);
        for (ChordSlot chordInfo : tabsSave) {
            ChordTab chordTab = catalog.groups.get(chordInfo.groupIndex)
                    .tabs.get(chordInfo.tabIndex);
            // A new Chord is built and assigned back to the copied tab, so the status and
            // fingering changes below never land on the chord held by the catalog tab.
            ChordTab newChordTab = new ChordTab(chordTab);
            Chord newChord = new Chord(newChordTab.chord);
            if (chordManager.chord != null
                    && newChord.note == ((AccordRecord) chordManager.chord).root) {
                newChord.status = 5;
            }
            // An empty label keeps the fingering that came from the catalog.
            if (!chordInfo.label.isEmpty()) {
                newChord.fingering = chordInfo.label;
            }
            newChordTab.chord = newChord;
            tabs.add(newChordTab);
        }
        clavier = findViewById(R.id.clavier);
        ArrayList<Chord> chordList = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            chordList.add(tabs.get(i).chord);
        }
        // The view receives the notes in tab order, and invalidate schedules the redraw.
        clavier.setTabNote(chordList);
        clavier.invalidate();
    }
}
