/*
 * Screen where the player sets up a game before starting it. onCreate reads the GameParams passed
 * in the launching Intent and picks the title and visible option sections from its mode and type.
 * It sets the seek bar limits from purchases reported by PlayBillingManager, then restores the
 * last saved choice for that type and mode from the local SQLite table. The listener classes
 * created here each receive this activity, whose view references and counts are public fields.
 * setLabelText writes the count labels, showPurchaseDialog sends the player to the shop, and
 * startLoading swaps the form for a loading view and starts a SettingsSaveTimer. When AdConfig
 * enables ads, a banner and an interstitial are loaded, and the lifecycle methods pause, resume
 * and destroy the banner.
 */
package fr.dravidex.ndm_piano;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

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

import java.util.ArrayList;

import unnamed.AdConfig;
import unnamed.GameParams;
import unnamed.SkuNames;
import unnamed.NoteSeekBarListener;
import unnamed.OctaveSeekBarListener;
import unnamed.AccordSeekBarListener;
import unnamed.StartButtonListener;
import unnamed.TypeSpinnerListener;
import unnamed.FirstOptionListener;
import unnamed.SecondOptionListener;
import unnamed.ThirdOptionListener;
import unnamed.PianoDatabaseHelper;
import unnamed.PlayBillingManager;
import unnamed.SettingsSaveTimer;
import unnamed.StringArrayAdapter;
import unnamed.WindowHelper;

public class OptionsActivity extends AppCompatActivity
{

    public Context context; // Le contexte
    public AdView adView; // L'affichage des pubs
    /**
     * Null until the asynchronous interstitial load succeeds, and set back to null when it fails.
     */
    public InterstitialAd interstitialAd; // L'affichage des pubs en interstitielles
    public String title; // Le titre en fnct° du mode de jeu
    public int minOctaves; // Le minimum d'octaves
    /**
     * 2 by default and 5 with the octave purchase; the octave seek bar max is this value minus
     * one.
     */
    public int maxOctaves; // Le maximum d'octaves
    public int octaveCount; // L'ammplitude des octaves
    /**
     * 5 by default and 9 with the note purchase; the note seek bar max is this value minus one.
     */
    public int maxNotes; // Le maximum de notes à deviner
    /**
     * Starts at 1; setLabelText raises it to at least 5 for game types 1 and 2.
     */
    public int noteCount; // L'amplitude des notes à deviner
    public int maxAccords; // Le maximum d'accords à deviner
    /**
     * Starts at 1; setLabelText raises it to at least 5 for game types 3 and 4.
     */
    public int accordCount; // L'amplitude des accords à deviner
    public int accordType; // The chord type chosen in the spinner.
    public Button startButton; // Le bouton Lancer
    public LinearLayout loadingLayout; // Le layout du chargement
    public TextView loadingView; // La vue de l'image du chargement
    public LinearLayout typeLayout; // Le layout du type de jeu
    public LinearLayout modeLayout; // Le layout du mode de jeu
    public Spinner typeSpinner; // Le spinner du type de jeu
    /**
     * Type code for each spinner position, kept in the same order as the spinner labels.
     */
    public ArrayList<Integer> types; // Les types de jeu
    public LinearLayout octaveLayout; // Le layout des octaves
    public TextView octaveText; // Le textview des octaves
    public SeekBar octaveSeekBar; // Le seekbar des octaves
    public LinearLayout musicLayout; // Le layout Musique
    public LinearLayout noteLayout; // Le layout des notes
    public LinearLayout accordLayout; // Le layout des accords
    public TextView noteText; // Le texte des notes à deviner
    public TextView accordText; // Le texte des accords à deviner
    public SeekBar noteSeekBar; // Le SeekBar des notes
    public SeekBar accordSeekBar;  // Le SeekBar des accords
    public ImageButton attributeButton1; // Le bouton des attributs 1
    public ImageButton attributeButton2; // Le bouton des attributs 2
    public ImageButton attributeButton3; // Le bouton des attributs 3
    /**
     * Taken from the launching Intent; its id is replaced by the stored settings row's id when one
     * exists.
     */
    public GameParams gameParams; // Les parametre du jeu

    /**
     * Switches the screen to its loading state. Fresh view references are fetched first, with a
     * separate lookup for the start button because bindViews does not fetch it. Then the start
     * button and every option section are hidden, the loading layout is shown, and a
     * SettingsSaveTimer is started for this activity.
     */
    public static void startLoading(OptionsActivity activity) {
        activity.startButton = activity.findViewById(R.id.lancer_jeu);
        activity.bindViews();
        activity.startButton.setVisibility(View.GONE);
        activity.modeLayout.setVisibility(View.GONE);
        activity.octaveLayout.setVisibility(View.GONE);
        activity.musicLayout.setVisibility(View.GONE);
        activity.typeLayout.setVisibility(View.GONE);
        activity.loadingLayout.setVisibility(View.VISIBLE);
        (new SettingsSaveTimer(activity)).start();
    }

    /**
     * Order matters here. The layout must be set before any findViewById, and bindViews must run
     * before purchases hide buttons. Each seek bar gets its max before saved progress is applied,
     * because SeekBar clamps progress to its current max.
     */
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);
        this.context = getApplicationContext();
        // The billing singleton is given this activity and connected before the purchase checks
        // below query it.
        PlayBillingManager.getInstance().activity = this;
        PlayBillingManager.getInstance().startConnection();
        FirebaseAnalytics.getInstance(this);
        // The launching Intent must carry a serialized GameParams under "ParametreJeu", and its
        // gameMode and gameType drive every choice that follows. If the Intent has no extras,
        // getExtras() returns null and this line throws.
        this.gameParams = ((GameParams)getIntent().getExtras().getSerializable("ParametreJeu"));
        // Modes 1 to 4 each pick a title string; any other mode leaves title null, and the action
        // bar then receives that null title.
        switch (this.gameParams.gameMode)
        {
            case 1:
                this.title = getString(R.string.title_afk);
                break;
            case 2:
                this.title = getString(R.string.title_chrono);
                break;
            case 3:
                this.title = getString(R.string.title_combo);
                break;
            case 4:
                this.title = getString(R.string.title_learning);
        }
        Toolbar localToolbar = findViewById(R.id.menu_options_parties);
        setSupportActionBar(localToolbar);
        ActionBar localActionBar = getSupportActionBar();
        if (localActionBar != null)
        {
            localActionBar.setDisplayHomeAsUpEnabled(true);
            localActionBar.setTitle(this.title);
            localActionBar.show();
        }
        // Defaults before purchases are applied: at most 2 octaves, 5 notes and 5 chords, with
        // each current count starting at 1.
        this.minOctaves = 1;
        this.maxOctaves = 2;
        this.maxNotes = 5;
        this.maxAccords = 5;
        this.octaveCount = 1;
        this.noteCount = 1;
        this.accordCount = 1;
        bindViews();
        // Each purchase check maps an identifier through SkuNames and asks the billing manager.
        // The three results are kept because they also decide which types the spinner offers
        // further down.
        boolean ownsTypePack1 = PlayBillingManager.getInstance().containsPurchase(SkuNames.resolve(getApplicationContext(), "7sdroccaepytkcap"));
        boolean ownsTypePack2 = PlayBillingManager.getInstance().containsPurchase(SkuNames.resolve(getApplicationContext(), "guasdroccaepytkcap"));
        boolean ownsTypePack3 = PlayBillingManager.getInstance().containsPurchase(SkuNames.resolve(getApplicationContext(), "midsdroccaepytkcap"));
        // The first attribute button is hidden only when all three purchases are owned; owning one
        // or two of them leaves it visible.
        if ((ownsTypePack1) && (ownsTypePack2) && (ownsTypePack3)) {
            this.attributeButton1.setVisibility(View.GONE);
        }
        // This purchase lifts the octave limit from 2 to 5 and hides the second attribute button.
        if (PlayBillingManager.getInstance().containsPurchase(SkuNames.resolve(getApplicationContext(), "onorhcsetunimkcap"))) {
            this.maxOctaves = 5;
            this.attributeButton2.setVisibility(View.GONE);
        }
        // The note limit rises from 5 to 9, but the third attribute button is hidden here only for
        // game types 1 and 2. For types 3 and 4, the chord purchase checked next decides.
        if (PlayBillingManager.getInstance().containsPurchase(SkuNames.resolve(getApplicationContext(), "ifededomsepytkcap")))
        {
            this.maxNotes = 9;
            int gameType = this.gameParams.gameType;
            if ((gameType == 1) || (gameType == 2)) {
                this.attributeButton3.setVisibility(View.GONE);
            }
        }
        // Same rule for chords: the limit becomes 9, and the third button is hidden only for game
        // types 3 and 4.
        if (PlayBillingManager.getInstance().containsPurchase(SkuNames.resolve(getApplicationContext(), "sdroccaifededomsepytkcap")))
        {
            this.maxAccords = 9;
            int gameType = this.gameParams.gameType;
            if ((gameType == 3) || (gameType == 4)) {
                this.attributeButton3.setVisibility(View.GONE);
            }
        }
        int i = WindowHelper.getScreenHeight(this);
        // The integer division runs before the multiply, so a 1920 pixel screen gives 1920 / 3 =
        // 640, then 1280.
        this.loadingView.setHeight(i / 3 * 2);
        // Stays hidden until startLoading shows it.
        this.loadingLayout.setVisibility(View.GONE);
        // Labels and type codes are appended in step, so spinner position n has its code at
        // types.get(n). For example, owning only the second purchase gives the codes [1, 2, 6].
        ArrayList localArrayList = new ArrayList();
        this.types = new ArrayList();
        localArrayList.add(getString(R.string.mode_majeur));
        this.types.add(Integer.valueOf(1));
        localArrayList.add(getString(R.string.mode_mineur));
        this.types.add(Integer.valueOf(2));
        if (ownsTypePack1)
        {
            localArrayList.add(getString(R.string.mode_ionien));
            this.types.add(Integer.valueOf(3));
            localArrayList.add(getString(R.string.mode_phrygien));
            this.types.add(Integer.valueOf(4));
            localArrayList.add(getString(R.string.mode_lydien));
            this.types.add(Integer.valueOf(5));
        }
        if (ownsTypePack2)
        {
            localArrayList.add(getString(R.string.mode_dorien));
            this.types.add(Integer.valueOf(6));
        }
        if (ownsTypePack3)
        {
            localArrayList.add(getString(R.string.mode_mixo));
            this.types.add(Integer.valueOf(7));
        }
        StringArrayAdapter localStringArrayAdapter = new StringArrayAdapter(this.context, localArrayList);
        this.typeSpinner.setAdapter(localStringArrayAdapter);
        // Position 0 is always the first label, with code 1.
        this.typeSpinner.setSelection(0);
        // Each mode hides the sections it does not use; game types 1 and 2 go with notes, and
        // types 3 and 4 with chords.
        switch (this.gameParams.gameMode)
        {
            default:
                break;
            // In mode 4 the only control is the note or chord seek bar, chosen by game type; the
            // type and octave sections are hidden.
            case 4:
                switch (this.gameParams.gameType)
                {
                    case 1:
                    case 2:
                        // Progress is zero-based: max 4 gives 5 steps, and max 8 gives 9.
                        this.noteSeekBar.setMax(this.maxNotes - 1);
                        this.noteSeekBar.setProgress(this.noteCount - 1);
                        this.noteSeekBar.setOnSeekBarChangeListener(new NoteSeekBarListener(this));
                        // With kind 2, setLabelText also raises noteCount from its initial 1 to 5
                        // before writing the label.
                        setLabelText(this.noteText, 2);
                        break;
                    case 3:
                    case 4:
                        this.accordSeekBar.setMax(this.maxAccords - 1);
                        this.accordSeekBar.setProgress(this.accordCount - 1);
                        this.accordSeekBar.setOnSeekBarChangeListener(new AccordSeekBarListener(this));
                        setLabelText(this.accordText, 2);
                        break;
                }
                this.typeLayout.setVisibility(View.GONE);
                this.octaveLayout.setVisibility(View.GONE);
                switch (this.gameParams.gameType)
                {
                    case 1:
                    case 2:
                        this.modeLayout.setVisibility(View.GONE);
                        this.accordLayout.setVisibility(View.GONE);
                        this.accordSeekBar.setVisibility(View.GONE);
                        this.accordText.setVisibility(View.GONE);
                        break;
                    case 3:
                    case 4:
                        this.noteLayout.setVisibility(View.GONE);
                        this.noteSeekBar.setVisibility(View.GONE);
                        this.noteText.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                break;
            // Modes 3 and 1 share the same layout: no octave or music section, and either the mode
            // or the type section depending on the game type.
            case 3:
                this.octaveLayout.setVisibility(View.GONE);
                this.musicLayout.setVisibility(View.GONE);
                switch (this.gameParams.gameType)
                {
                    default:
                        break;
                    case 1:
                    case 2:
                        this.modeLayout.setVisibility(View.GONE);
                        break;
                    case 3:
                    case 4:
                        this.typeLayout.setVisibility(View.GONE);
                        break;
                }
                break;
            // Mode 2 uses the octave seek bar. With maxOctaves 5 its max is 4, so progress 0 to 4
            // stands for 1 to 5 octaves, and the label starts from octaveCount 1.
            case 2:
                this.typeLayout.setVisibility(View.GONE);
                this.octaveSeekBar.setMax(this.maxOctaves - 1);
                this.octaveSeekBar.setProgress(this.octaveCount - 1);
                this.octaveSeekBar.setOnSeekBarChangeListener(new OctaveSeekBarListener(this));
                setLabelText(this.octaveText, 1);
                this.musicLayout.setVisibility(View.GONE);
                switch (this.gameParams.gameType)
                {
                    default:
                        break;
                    case 1:
                    case 2:
                        this.modeLayout.setVisibility(View.GONE);
                        break;
                }
                break;
            case 1:
                this.octaveLayout.setVisibility(View.GONE);
                this.musicLayout.setVisibility(View.GONE);
                switch (this.gameParams.gameType)
                {
                    default:
                        break;
                    case 1:
                    case 2:
                        this.modeLayout.setVisibility(View.GONE);
                        break;
                    case 3:
                    case 4:
                        this.typeLayout.setVisibility(View.GONE);
                        break;
                }
                break;
        }
        bindViews();
        // Saved settings are looked up by the current game type and mode. Each cursor row is
        // copied into a new GameParams in the projection's column order, but only the first row is
        // applied below.
        SQLiteDatabase database = new PianoDatabaseHelper(this).getWritableDatabase();
        int gameType = this.gameParams.gameType;
        int gameMode = this.gameParams.gameMode;
        Cursor localCursor = database.query("ndm_piano_parametrejeu", new String[] { "ID_PARAMETREJEU", "TYPEJEU_PARAMETREJEU", "MODEJEU_PARAMETREJEU", "OPTNBMINUTECHRONO_PARAMETREJEU", "OPTNBOCTAVE_PARAMETREJEU", "OPTNBNOTEDEFI_PARAMETREJEU", "OPTNBACCORDDEFI_PARAMETREJEU", "OPTTYPEACCORDS_PARAMETREJEU" }, "TYPEJEU_PARAMETREJEU = \"" + gameType + "\" AND MODEJEU_PARAMETREJEU = \"" + gameMode + "\"", null, null, null, null);
        ArrayList localArrayList2 = new ArrayList();
        // An empty result leaves the list empty, so the defaults set above stay in place.
        if (localCursor.getCount() != 0)
        {
            localCursor.moveToFirst();
            GameParams localParams = new GameParams();
            for (;;)
            {
                localParams.id = localCursor.getInt(0);
                localParams.gameType = localCursor.getInt(1);
                localParams.gameMode = localCursor.getInt(2);
                localParams.chronoMinutes = localCursor.getInt(3);
                localParams.octaveCount = localCursor.getInt(4);
                localParams.noteCount = localCursor.getInt(5);
                localParams.accordCount = localCursor.getInt(6);
                localParams.accordType = localCursor.getInt(7);
                localArrayList2.add(localParams);
                if (!localCursor.moveToNext()) {
                    break;
                }
                localParams = new GameParams();
            }
        }
        // The cursor is closed before the database that produced it.
        localCursor.close();
        ArrayList localArrayList3 = new ArrayList(localArrayList2);
        database.close();
        if (!localArrayList3.isEmpty())
        {
            GameParams savedParams = (GameParams)localArrayList3.get(0);
            // The current params take the stored row's id.
            this.gameParams.id = savedParams.id;
            // A stored chord type of 2 selects spinner position 1 (code 2); any other value,
            // including 0, selects position 0.
            switch (savedParams.accordType)
            {
                default:
                    this.typeSpinner.setSelection(0);
                    break;
                case 2:
                    this.typeSpinner.setSelection(1);
                    break;
            }
            this.octaveSeekBar.setProgress(savedParams.chronoMinutes - 1);
            // Position des SeekBar selon le nombre de notes et d'accords enregistré
            i = savedParams.noteCount;
            // Saved note counts map onto nine seek bar steps: 5, 10, 20, 50, 100, 200, 300, 400
            // and 500 give progress 0 to 8, so a stored 50 sets progress 3. Any other count leaves
            // the progress unchanged. In mode 4 the note listener is already attached, so a
            // changed progress reaches it. SeekBar clamps a step above the current max, such as 8
            // when the max is 4.
            switch (i)
            {
                default:
                    break;
                case 5:
                    this.noteSeekBar.setProgress(0);
                    break;
                case 10:
                    this.noteSeekBar.setProgress(1);
                    break;
                case 20:
                    this.noteSeekBar.setProgress(2);
                    break;
                case 50:
                    this.noteSeekBar.setProgress(3);
                    break;
                case 100:
                    this.noteSeekBar.setProgress(4);
                    break;
                case 200:
                    this.noteSeekBar.setProgress(5);
                    break;
                case 300:
                    this.noteSeekBar.setProgress(6);
                    break;
                case 400:
                    this.noteSeekBar.setProgress(7);
                    break;
                case 500:
                    this.noteSeekBar.setProgress(8);
                    break;
            }
            i = savedParams.accordCount;
            // Chord counts use the same nine-step mapping on the chord seek bar.
            switch (i)
            {
                default:
                    break;
                case 5:
                    this.accordSeekBar.setProgress(0);
                    break;
                case 10:
                    this.accordSeekBar.setProgress(1);
                    break;
                case 20:
                    this.accordSeekBar.setProgress(2);
                    break;
                case 50:
                    this.accordSeekBar.setProgress(3);
                    break;
                case 100:
                    this.accordSeekBar.setProgress(4);
                    break;
                case 200:
                    this.accordSeekBar.setProgress(5);
                    break;
                case 300:
                    this.accordSeekBar.setProgress(6);
                    break;
                case 400:
                    this.accordSeekBar.setProgress(7);
                    break;
                case 500:
                    this.accordSeekBar.setProgress(8);
                    break;
            }
        }
        // The start button, spinner and attribute buttons are looked up again and get their
        // listeners here, after the saved values above have been applied; each listener receives
        // this activity.
        this.startButton = ((Button)findViewById(R.id.lancer_jeu));
        this.startButton.setOnClickListener(new StartButtonListener(this));
        this.typeSpinner = ((Spinner)findViewById(R.id.spinner_type_jeu));
        this.typeSpinner.setOnItemSelectedListener(new TypeSpinnerListener(this));
        this.attributeButton1 = ((ImageButton)findViewById(R.id.attribut_1));
        this.attributeButton1.setOnClickListener(new FirstOptionListener(this));
        this.attributeButton2 = ((ImageButton)findViewById(R.id.attribut_2));
        this.attributeButton2.setOnClickListener(new SecondOptionListener(this));
        this.attributeButton3 = ((ImageButton)findViewById(R.id.attribut_3));
        this.attributeButton3.setOnClickListener(new ThirdOptionListener(this));
        // Ads load only when AdConfig enables them. Otherwise adView and interstitialAd stay null,
        // which the lifecycle methods check for.
        AdConfig adConfig = new AdConfig(this.context);
        if (adConfig.isEnabled())
        {
            this.adView = new AdView(this);
            this.adView.setAdUnitId(adConfig.bannerAdUnitId);
            this.adView.setAdSize(adConfig.getAdSize());
            ((LinearLayout)findViewById(R.id.options_parties_laypub)).addView(this.adView);
            this.adView.loadAd(adConfig.buildAdRequest());
            // The interstitial gets its own request and loads asynchronously. interstitialAd stays
            // null until onAdLoaded runs, and a failure sets it back to null, so any user of the
            // field must check it.
            AdRequest adRequest = adConfig.buildAdRequest();
            InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback()
            {
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                    // OptionsAdCallback receives the activity and handles the full-screen events
                    // of this ad.
                    interstitialAd.setFullScreenContentCallback(new OptionsAdCallback(OptionsActivity.this));
                }
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    interstitialAd = null;
                }
            };

            InterstitialAd.load(this, adConfig.interstitialAdUnitId, adRequest, loadCallback);
        }
    }

    /**
     * Home goes back through onBackPressed, which finishes the activity, and the preferences item
     * opens ParametresActivity. Any other item goes to the superclass, and a null item returns
     * false.
     */
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            switch (item.getItemId())
            {
                default:
                    return super.onOptionsItemSelected(item);
                case android.R.id.home:
                    onBackPressed();
                    return true;
                case R.id.menu_options_parties_prefs:
                    startActivity(new Intent(this.context, ParametresActivity.class));
                    return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Shows the purchase message in a dialog that ignores back and outside taps because of
     * setCancelable(false), so only its buttons close it. Continue opens BoutiqueActivity with no
     * transition animation, and cancel closes the dialog through CancelClickListener.
     */
    public final void showPurchaseDialog() {
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
        String dialogTitle = getString(R.string.app_purchase_dialog_title);
        localBuilder.setMessage(dialogTitle);
        localBuilder.setCancelable(false);
        localBuilder.setPositiveButton(getString(R.string.continue_button), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
            {
                Intent localIntent = new Intent(OptionsActivity.this.context, BoutiqueActivity.class);
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(localIntent);
            }
        });
        localBuilder.setNegativeButton(getString(R.string.cancel_button), new CancelClickListener());
        localBuilder.create().show();
    }

    /**
     * Writes "<count> <label>" into the given view. Kind 1 uses octaveCount; kind 2 uses noteCount
     * for game types 1 and 2, or accordCount for types 3 and 4. The plural string is chosen above
     * 1 and the singular otherwise, and any other kind or game type returns without touching the
     * view.
     */
    public final void setLabelText(TextView paramTextView, int paramInt)
    {
        StringBuilder localStringBuilder;
        int i;
        switch (paramInt)
        {
            case 1:
                if (this.octaveCount > 1) {
                    localStringBuilder = new StringBuilder();
                    localStringBuilder.append(this.octaveCount);
                    localStringBuilder.append(" ");
                    i = R.string.octaves_disponibles;
                } else {
                    localStringBuilder = new StringBuilder();
                    localStringBuilder.append(this.octaveCount);
                    localStringBuilder.append(" ");
                    i = R.string.octave_disponible;
                }
                break;
            case 2:
                switch (this.gameParams.gameType)
                {
                    case 1:
                    case 2:
                        // Counts below 5 are raised to 5 and kept in the field, so an initial 1
                        // becomes 5 and the label shows 5 with the plural string.
                        if (this.noteCount < 5) {
                            this.noteCount = 5;
                        }
                        if (this.noteCount > 1) {
                            localStringBuilder = new StringBuilder();
                            localStringBuilder.append(this.noteCount);
                            localStringBuilder.append(" ");
                            i = R.string.notes_disponibles;
                        } else {
                            localStringBuilder = new StringBuilder();
                            localStringBuilder.append(this.noteCount);
                            localStringBuilder.append(" ");
                            i = R.string.note_disponible;
                        }
                        break;
                    case 3:
                    case 4:
                        // Same floor of 5 for chords.
                        if (this.accordCount < 5) {
                            this.accordCount = 5;
                        }
                        if (this.accordCount > 1) {
                            localStringBuilder = new StringBuilder();
                            localStringBuilder.append(this.accordCount);
                            localStringBuilder.append(" ");
                            i = R.string.accords_disponibles;
                        } else {
                            localStringBuilder = new StringBuilder();
                            localStringBuilder.append(this.accordCount);
                            localStringBuilder.append(" ");
                            i = R.string.accord_disponible;
                        }
                        break;
                    default:
                        return;
                }
                break;
            default:
                return;
        }
        // Example: octaveCount 3 gives "3 " followed by the octaves_disponibles string.
        paramTextView.setText(localStringBuilder.append(getString(i)).toString());
    }

    /**
     * Back simply finishes the screen.
     */
    public final void onBackPressed()
    {
        finish();
    }

    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.options_parties, menu);
        return true;
    }

    /**
     * adView exists only when ads were enabled in onCreate, hence the null checks here and in
     * onPause and onResume.
     */
    public final void onDestroy()
    {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The banner is paused before the superclass pause, and in onResume it is resumed after the
     * superclass resume.
     */
    public final void onPause()
    {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    /**
     * Pure delegation to the superclass, like the save, restore, start and stop overrides below.
     */
    public final boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    public final void onResume()
    {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public final void onStart() {
        super.onStart();
    }

    public final void onStop() {
        super.onStop();
    }

    /**
     * Looks up every option view and stores it in the fields; it must run after setContentView,
     * and calling it again re-fetches the same views from the current layout. The start button is
     * not included, so callers look it up themselves.
     */
    public final void bindViews()
    {
        this.loadingLayout = ((LinearLayout)findViewById(R.id.laypreloader));
        this.loadingView = ((TextView)findViewById(R.id.preloader));
        this.typeLayout = ((LinearLayout)findViewById(R.id.laytype));
        this.modeLayout = ((LinearLayout)findViewById(R.id.laymode));
        this.typeSpinner = ((Spinner)findViewById(R.id.spinner_type_jeu));
        this.octaveLayout = ((LinearLayout)findViewById(R.id.layoctaves));
        this.octaveText = ((TextView)findViewById(R.id.nboctaves));
        this.octaveSeekBar = ((SeekBar)findViewById(R.id.seek_oct));
        this.musicLayout = ((LinearLayout)findViewById(R.id.laymusique));
        this.noteLayout = ((LinearLayout)findViewById(R.id.laynotes));
        this.noteText = ((TextView)findViewById(R.id.nbnote));
        this.noteSeekBar = ((SeekBar)findViewById(R.id.seek_nonotes));
        this.accordLayout = ((LinearLayout)findViewById(R.id.layaccords));
        this.accordText = ((TextView)findViewById(R.id.nbaccord));
        this.accordSeekBar = ((SeekBar)findViewById(R.id.seek_noacc));
        this.attributeButton1 = ((ImageButton)findViewById(R.id.attribut_1));
        this.attributeButton2 = ((ImageButton)findViewById(R.id.attribut_2));
        this.attributeButton3 = ((ImageButton)findViewById(R.id.attribut_3));
    }

}
