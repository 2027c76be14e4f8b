/*
 * Runs one quiz session on a piano keyboard view: onCreate reads GameParams from the intent,
 * builds a GameSession and the answer buttons, then starts a 6-second countdown, or in practice
 * mode shows the keyboard at once. Note answers go through handleAnswer and chord answers through
 * per-button listeners; both update the session counters, give sound and vibration feedback, check
 * the mode's end condition and call scheduleNextRound. That method's feedbackTimer advances the
 * session, then re-enables the buttons or starts the hint timer, and refreshUi redraws the
 * keyboard, score and button row after each change. The activity's four timers are cancelled
 * before new ones start, and the sound player is released on pause or stop and rebuilt in
 * onResume. openEndScreen hands the counters to FinDeJeuActivity and finishes this screen.
 */
package fr.dravidex.ndm_piano;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import fr.dravidex.ndm_piano.graphisme.ClavierView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import unnamed.AccordRecord;
import unnamed.AdConfig;
import unnamed.AdResult;
import unnamed.AppSettings;
import unnamed.Chord;
import unnamed.ChordCatalog;
import unnamed.ChordLessonPlayer;
import unnamed.ChronoTimer;
import unnamed.ColorHelper;
import unnamed.DrawableHelper;
import unnamed.GameParams;
import unnamed.GameSession;
import unnamed.MidiPlayer;
import unnamed.NoteNameFormatter;
import unnamed.ResetListener;
import unnamed.SettingsManager;
import unnamed.VibrationHelper;

/**
 * Game screen for one quiz session; the gameType and gameMode codes in gameParams select every branch
 * below.
 */
public class JeuActivity extends AppCompatActivity
{
    public static final int ZERO_VALUE = 0;
    /**
     * Created only when AdConfig is enabled and null otherwise, which is why onResume, onPause and
     * onDestroy check it before use.
     */
    public AdView adView;

    /**
     * The application context, set in onCreate; settings, formatters, the sound player and the
     * end-screen intent are all built from it.
     */
    public Context context;

    // gameType: 1 note reading, 2 note dictation, 3 chord reading, 4 chord dictation
    // gameMode: 1 practice, 2 timed, 3 survival, 4 challenge
    public GameParams gameParams;

    /**
     * Holds the question list (chords), the current index and the nbOk, nbNok and nbAnswered
     * counters, which the answer handlers here increment directly.
     */
    public GameSession game;

    public FirebaseAnalytics analytics;

    /**
     * Supplies the sound set handed to each new MidiPlayer, both in onCreate and in onResume.
     */
    public ChordCatalog soundSettings;

    /**
     * For note games, the value each button sends when clicked, indexed by button position;
     * generateQuestions fills it with 1, 3, 5, 6, 8, 10 and 12 for positions 0 to 6.
     */
    public ArrayList<Integer> noteChoices;
    /**
     * Mirrors the toggle button; when true, positions 0, 1, 3, 4 and 5 send 2, 4, 7, 9 and 11, and
     * positions 2 and 6 are blank and disabled. handleAnswer clears it after each note answer, and
     * refreshUi writes it back to the toggle.
     */
    public boolean alternateMode;
    /**
     * Created only for game types 1 and 2, so only those branches of refreshUi and
     * setButtonsEnabled touch it.
     */
    public ToggleButton toggleButton;

    /**
     * True for a LARGE or XLARGE screen; in practice mode it decides whether the banner stays
     * visible while playing.
     */
    public boolean isLargeScreen;
    public boolean playCorrectSound;
    public boolean playWrongSound;
    public boolean vibrationEnabled;
    /**
     * Name of the expected answer after the last click, shown by refreshUi; it is null until the
     * first answer.
     */
    public String feedbackText;
    public int noteNameStyle;
    /**
     * Chooses the colour refreshUi gives the answer text.
     */
    public boolean lastAnswerCorrect;

    /**
     * Loaded from the settings on every refreshUi; false until the first call, so no sound can
     * play before it.
     */
    public boolean soundEnabled;

    /**
     * The four answer options of a chord game; generateQuestions puts the expected chord at index
     * 0 and three distinct random ones after it.
     */
    public ArrayList<AccordRecord> chords;
    /**
     * A permutation of button positions; the i-th entry is the position shown i-th in the row.
     */
    public ArrayList<Integer> buttonOrder;
    public String title;

    /**
     * Indexed by position rather than display order; refreshUi takes the display order from
     * buttonOrder.
     */
    public ArrayList<Button> answerButtons;
    /**
     * Wall-clock start of a survival game, set by resetTimers; it stays 0 in the other modes and
     * is passed to the end screen either way.
     */
    public long startTimeMillis;

    /**
     * The short pause after an answer before the next question; each scheduleNextRound call
     * replaces it.
     */
    public CountDownTimer feedbackTimer;
    /**
     * The timed-mode clock, started by resetTimers for chronoMinutes minutes.
     */
    public ChronoTimer chronoTimer;
    /**
     * The one-second window in dictation types during which the question plays and the buttons
     * stay locked.
     */
    public CountDownTimer hintTimer;

    public SettingsManager settings;
    /**
     * The 6-second countdown before play in timed, survival and challenge modes.
     */
    public CountDownTimer mainTimer;
    public ClavierView keyboardView;
    public Vibrator vibrator;
    public MidiPlayer soundPlayer;
    public TextView messageView;
    public TextView errorCountView;
    public TextView hintView;
    public TextView hintLabelView;
    public TextView countdownView;
    public TextView statsView;

    public TextView instructionView;
    public TextView answerView;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        Bundle screenViewBundle;

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below or in the methods this one
        // calls.
        setContentView(2131492902);

        AdConfig adConfig;

        context = getApplicationContext();
        settings = new SettingsManager(context);
        analytics = FirebaseAnalytics.getInstance(this);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        Bundle extras = getIntent().getExtras();
        // The caller must put a GameParams under "ParametreJeu"; the end screen receives it back
        // under the same key.
        gameParams = (GameParams) extras.getSerializable("ParametreJeu");

        // A gameMode outside 1 to 4, or a challenge whose gameType is outside 1 to 4, leaves title null,
        // and the action bar then shows no title.
        switch (gameParams.gameMode)
        {
            case 1:
                title = getString(2131755061) + " : " + getString(2131755207);
                break;
            case 2:
                title = getString(2131755061) + " : " + getString(2131755208);
                break;
            case 3:
                title = getString(2131755061) + " : " + getString(2131755210);
                break;
            case 4:
                switch (gameParams.gameType)
                {
                    case 1:
                    case 2:
                        title = getString(2131755061) + " : " + getString(2131755209) + " " + gameParams.noteCount;
                        break;
                    case 3:
                    case 4:
                        title = getString(2131755061) + " : " + getString(2131755209) + " " + gameParams.accordCount;
                        break;
                }
                break;
        }

        Toolbar toolbar = findViewById(R.id.mainToolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null)
        {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(title);
            ab.show();
        }


        AppSettings appsettings = settings.load();
        // The loaded settings are written straight back before refreshUi reads them again.
        settings.save(appsettings);

        // The mask keeps only the size bits of screenLayout; for example XLARGE (4) compares at or
        // above LARGE (3) and counts as large.
        int screenSize = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        isLargeScreen = (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE);

        alternateMode = false;
        // Zero until a survival game starts its clock in resetTimers.
        startTimeMillis = 0;

        // The session must exist before generateQuestions, because the chord branch reads
        // game.accordHolder and game.randomAccord.
        game = new GameSession(context, gameParams);

        soundSettings = new ChordCatalog();

        // Buttons are built before showKeyboard, since setButtonsEnabled does nothing while its
        // lists are null.
        generateQuestions(false);

        // Starts with the countdown view and banner shown and the answer buttons disabled until
        // play begins.
        showKeyboard(false);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);


        // soundSettings is built above, so its sound set can be read here.
        if (soundPlayer == null)
        {
            soundPlayer = new MidiPlayer(context);
            soundPlayer.loadSoundSet(soundSettings.soundSet);
        }

        // Runs after the buttons and the player exist; it also loads soundEnabled and the other
        // feedback settings.
        refreshUi();

        screenViewBundle = new Bundle();
        // The suffix starts with its own underscore, so type 1 in practice mode logs
        // "JeuActivity__LECTURENOTES_ENTRAINEMENT".
        screenViewBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "JeuActivity" + "_" + this.buildScreenSuffix());
        screenViewBundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "JeuActivity" + "_" + this.buildScreenSuffix());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, screenViewBundle);

        adConfig = new AdConfig(context);
        // The banner is added to the layout only when ads are enabled; otherwise adView stays
        // null.
        if (adConfig.isEnabled())
        {
            adView = new AdView(this);
            adView.setAdUnitId(adConfig.bannerAdUnitId);
            adView.setAdSize(adConfig.getAdSize());
            LinearLayout bannerLayout = findViewById(R.id.lin_banner);
            bannerLayout.addView(adView);
            AdRequest adRequest = adConfig.buildAdRequest();
            adView.loadAd(adRequest);
        }

        // Called last so that every view and field the timers touch already exists.
        startCountdown();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Stays false only for a null item; every handled case sets it to true, and the default
        // case returns the superclass result.
        boolean retour = false;

        if (item != null)
        {
            switch (item.getItemId())
            {
                case android.R.id.home:
                    // The home arrow goes through the same confirmation dialog as the back key.
                    onBackPressed();
                    break;
                case R.id.at_menuSettings:
                    Intent intent = new Intent(context, ParametresActivity.class);
                    startActivity(intent);
                    // startActivity returns at once, so this relabels with the current settings;
                    // onResume's refreshUi picks up any change when this screen comes back.
                    updateButtonLabels();
                    break;
                case R.id.game_an_menuReplay:

                    // The player is null between onPause and onResume, so a replay in that window
                    // does nothing.
                    if (soundEnabled)
                    {
                        if (soundPlayer != null)
                        {
                            if (gameParams.gameType == 1 || gameParams.gameType == 2)
                            {
                                // Note games replay the current note at its own octave, while
                                // chord games play every note of the current chord.
                                soundPlayer.playSoundForGrid(MidiPlayer.sanitizeNote(game.currentChord().note), game.currentChord().octave);
                            } else if (gameParams.gameType == 3 || gameParams.gameType == 4)
                            {
                                playAllNotes();
                            }
                        }
                    }
                    break;
                case R.id.game_menuAide:
                    intent = new Intent(context, AideActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    break;
                case R.id.at_menuReset:
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    // Not cancelable by the back key; the positive button runs ResetListener on
                    // this activity and the negative one just closes the dialog.
                    builder.setMessage(getString(2131755292))
                            .setCancelable(false)
                            .setPositiveButton(getString(2131755287), new ResetListener(JeuActivity.this))
                            .setNegativeButton(getString(2131755285), new CancelListener());

                    AlertDialog alert = builder.create();
                    alert.show();
                    break;
                default:
                    return super.onOptionsItemSelected(item);
            }
            retour = true;
        }

        return retour;
    }

    @Override
    public final void onBackPressed()
    {
        // Back never leaves directly: it asks for confirmation first, and on confirmation all four
        // timers are cancelled and the player released before finish().
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(getString(2131755282))
                .setCancelable(false)
                .setPositiveButton(getString(2131755287),
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                if (mainTimer != null)
                                {
                                    mainTimer.cancel();
                                }

                                if (chronoTimer != null)
                                {
                                    chronoTimer.cancel();
                                }

                                if (feedbackTimer != null)
                                {
                                    feedbackTimer.cancel();
                                }

                                if (hintTimer != null)
                                {
                                    hintTimer.cancel();
                                }

                                if (soundPlayer != null)
                                {
                                    soundPlayer.release();
                                }

                                finish();
                            }
                        })
                .setNegativeButton(getString(2131755285), new CancelListener());

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(2131558401, menu);

        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu)
    {
        MenuItem itemPlay = menu.findItem(R.id.game_an_menuReplay);
        MenuItem itemAide = menu.findItem(R.id.game_menuAide);

        // Note reading (game type 1) has nothing to replay, so the replay item is hidden.
        if (gameParams.gameType == 1)
        {
            itemPlay.setEnabled(false);
            itemPlay.setVisible(false);
        }
        // Help is offered only in practice mode; timed, survival and challenge modes hide it.
        if (gameParams.gameMode == 2
                || gameParams.gameMode == 3
                || gameParams.gameMode == 4)
        {
            itemAide.setEnabled(false);
            itemAide.setVisible(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Enables or disables the answer buttons by walking buttonOrder, skipping positions out of
     * range. In alternate mode positions 2 and 6 stay disabled and blank whatever enabled is, and
     * for note games the toggle follows enabled too.
     */
    public final void setButtonsEnabled(boolean enabled)
    {
        if (gameParams.gameType == 1 || gameParams.gameType == 2)
        {
            if (noteChoices != null && buttonOrder != null && answerButtons != null)
            {
                for (int i = 0; i < answerButtons.size(); i++)
                {
                    // buttonOrder must hold at least as many entries as there are buttons.
                    int position = buttonOrder.get(i);
                    if (position >= 0 && position < answerButtons.size())
                    {
                        if (alternateMode)
                        {
                            switch (position)
                            {
                                case 0:
                                case 1:
                                case 3:
                                case 4:
                                case 5:
                                    // These positions fall through to the setEnabled call below,
                                    // whereas positions 2 and 6 skip it with continue.
                                    break;
                                case 2:
                                case 6:
                                    answerButtons.get(position).setEnabled(false);
                                    answerButtons.get(position).setText("");
                                    continue;
                                default:
                                    continue;
                            }
                        }
                        answerButtons.get(position).setEnabled(enabled);
                    }
                }
            }

            // Only types 1 and 2 create a toggle, so this line sits inside their branch.
            toggleButton.setEnabled(enabled);
        }
        else if (gameParams.gameType == 3 || gameParams.gameType == 4)
        {
            if (chords != null && buttonOrder != null && answerButtons != null)
            {
                for (int i = 0; i < answerButtons.size(); i++)
                {
                    int position = buttonOrder.get(i);
                    if (position >= 0 && position < answerButtons.size())
                    {
                        answerButtons.get(position).setEnabled(enabled);
                    }
                }
            }
        }
    }

    public final void startCountdown()
    {
        // The views are looked up again here so this method can run on its own.
        countdownView = findViewById(R.id.count_down);
        hintLabelView = findViewById(R.id.hintLabel);
        errorCountView = findViewById(R.id.error_count);
        hintView = findViewById(R.id.nbr_hint_count);

        // Cancelling first leaves only the timers started below running when this is called again.
        if (mainTimer != null)
        {
            mainTimer.cancel();
        }

        if (chronoTimer != null)
        {
            chronoTimer.cancel();
        }

        if (feedbackTimer != null)
        {
            feedbackTimer.cancel();
        }

        if (hintTimer != null)
        {
            hintTimer.cancel();
        }

        final String countdownLabel;


        switch (gameParams.gameMode)
        {
            // Practice mode has no countdown or counters; the keyboard shows at once, and
            // dictation types start the hint timer so the first question is played.
            case 1:
                hintLabelView.setVisibility(View.GONE);
                errorCountView.setVisibility(View.GONE);
                hintView.setVisibility(View.GONE);

                showKeyboard(true);

                if (gameParams.gameType == 2 || gameParams.gameType == 4)
                {
                    startHintTimer();
                }
                break;

            case 2:
                // Timed mode is the only mode that shows the error and hint counters.
                hintLabelView.setVisibility(View.VISIBLE);
                errorCountView.setVisibility(View.VISIBLE);
                hintView.setVisibility(View.VISIBLE);

                countdownLabel = getString(2131755152);

                // Counts 6 s in 1 s ticks; each tick shows the whole seconds left, so 4987 ms left
                // shows 4.
                mainTimer = new CountDownTimer(6000, 1000)
                {
                    public void onTick(long millisUntilFinished)
                    {
                        countdownView.setText(countdownLabel + " " + ((int) millisUntilFinished) / 1000 + " " +
                                getString(2131755195));
                    }

                    // When the countdown ends, play begins: the keyboard shows, resetTimers starts
                    // the mode's clock, dictation types play the first question and the countdown
                    // text is cleared.
                    public void onFinish()
                    {
                        showKeyboard(true);
                        resetTimers(JeuActivity.this);
                        if (gameParams.gameType == 2 || gameParams.gameType == 4)
                        {
                            startHintTimer();
                        }
                        countdownView.setText("");
                    }
                };

                mainTimer.start();
                break;

            // Survival uses the same countdown, and its resetTimers call records the start time.
            case 3:
                hintLabelView.setVisibility(View.GONE);
                errorCountView.setVisibility(View.GONE);
                hintView.setVisibility(View.GONE);

                countdownLabel = getString(2131755152);

                mainTimer = new CountDownTimer(6000, 1000)
                {
                    public void onTick(long millisUntilFinished)
                    {
                        countdownView.setText(countdownLabel + " " + ((int) millisUntilFinished) / 1000 + " " +
                                getString(2131755195));
                    }

                    public void onFinish()
                    {
                        showKeyboard(true);
                        resetTimers(JeuActivity.this);
                        if (gameParams.gameType == 2 || gameParams.gameType == 4)
                        {
                            startHintTimer();
                        }
                        countdownView.setText("");
                    }
                };

                mainTimer.start();

                break;

            // Challenge uses the same countdown, but resetTimers starts no clock for it.
            case 4:
                hintLabelView.setVisibility(View.GONE);
                errorCountView.setVisibility(View.GONE);
                hintView.setVisibility(View.GONE);

                countdownLabel = getString(2131755152);

                mainTimer = new CountDownTimer(6000, 1000)
                {
                    public void onTick(long millisUntilFinished)
                    {
                        countdownView.setText(countdownLabel + " " + ((int) millisUntilFinished) / 1000 + " " +
                                getString(2131755195));
                    }

                    public void onFinish()
                    {
                        showKeyboard(true);
                        resetTimers(JeuActivity.this);
                        if (gameParams.gameType == 2 || gameParams.gameType == 4)
                        {
                            startHintTimer();
                        }
                        countdownView.setText("");
                    }
                };

                mainTimer.start();
                break;
        }
    }

    /**
     * Static and reached through the activity argument; it cancels every timer, then starts only
     * the clock the mode needs, so practice mode gets none.
     */
    public static void resetTimers(JeuActivity activity)
    {
        activity.errorCountView = activity.findViewById(R.id.error_count);
        if (activity.mainTimer != null)
        {
            activity.mainTimer.cancel();
        }

        if (activity.chronoTimer != null)
        {
            activity.chronoTimer.cancel();
        }

        if (activity.feedbackTimer != null)
        {
            activity.feedbackTimer.cancel();
        }

        if (activity.hintTimer != null)
        {
            activity.hintTimer.cancel();
        }

        switch (activity.gameParams.gameMode)
        {
            case 2:
                // chronoMinutes is converted to milliseconds, e.g. 2 minutes gives 120000 ms.
                activity.chronoTimer = new ChronoTimer(activity, activity.gameParams.chronoMinutes * 60000L);
                activity.chronoTimer.start();
                break;
            case 3:
                // Wall-clock milliseconds at the moment play starts; openEndScreen sends it as
                // "timestampDebModeSurvie".
                activity.startTimeMillis = Calendar.getInstance().getTimeInMillis();
                break;
            case 4:
                break;

        }
    }

    /**
     * Plays every note of the current chord at once, each at its own octave.
     */
    public final void playAllNotes()
    {
        // Does nothing while the player is released, so a chord play between onPause and onResume
        // is silent.
        if (game.chords != null && soundPlayer != null)
        {
            for (int i = 0; i < game.chords.size(); i++)
            {
                Chord chord = game.chords.get(i);
                soundPlayer.playSoundForGrid(MidiPlayer.sanitizeNote(chord.note), chord.octave);
            }
        }
    }

    /**
     * Rebuilds the whole screen from the session and settings, and runs after every answer, after
     * each advance and on resume.
     */
    public final void refreshUi()
    {
        keyboardView = findViewById(R.id.gamutteView);
        statsView = findViewById(R.id.score);
        countdownView = findViewById(R.id.count_down);
        instructionView = findViewById(R.id.instruction);
        answerView = findViewById(R.id.answer);
        messageView = findViewById(R.id.message_tiret);

        // The countdown view takes the keyboard view's size, so swapping one for the other keeps
        // the layout steady.
        countdownView.setHeight(keyboardView.height);
        countdownView.setWidth(keyboardView.width);


        if (gameParams.gameType == 1
                || gameParams.gameType == 2)
        {
            // If this differs from the toggle's state, setChecked fires its listener, which
            // relabels the buttons and enables them.
            toggleButton.setChecked(alternateMode);
            instructionView.setText(getString(2131755154));
        }
        else if (gameParams.gameType == 3
                || gameParams.gameType == 4)
        {
            instructionView.setText(getString(2131755153));
        }
        // Hands the session's note list to the keyboard view, and invalidate makes it redraw with
        // any revealed or status changes.
        keyboardView.setTabNote(game.chords);
        keyboardView.setParametreClavier(3);
        keyboardView.invalidate();

        // Percentage of right answers; for example 3 right and 1 wrong gives 75.0, and with no
        // answers it stays 0.0 so nothing is divided by zero.
        double score = 0.0;
        if (game.nbOk + game.nbNok > 0)
        {
            score = ((double) game.nbOk / (double) (game.nbOk + game.nbNok)) * 100.0;
        }
        statsView.setText(AdResult.formatProgressText(gameParams.gameMode, game.nbOk,
                game.nbAnswered, score, 0.0, false));

        // Settings are read again on every refresh, so changes made on the settings screen apply
        // from the next refresh on.
        AppSettings appSettings = settings.load();

        vibrationEnabled = appSettings.vibration;
        soundEnabled = appSettings.sound;
        noteNameStyle = appSettings.noteNameStyle;
        playCorrectSound = appSettings.playCorrectSound;
        playWrongSound = appSettings.playWrongSound;


        if (gameParams.gameType == 1
                || gameParams.gameType == 2)
        {
            if (noteChoices != null && buttonOrder != null && answerButtons != null)
            {
                LinearLayout buttonRow;
                buttonRow = findViewById(R.id.lin_textButton);
                // The same Button objects are reused, so they are taken out of the row before
                // being added back in the new order.
                buttonRow.removeAllViewsInLayout();
                // Zero width with weight 1 splits the row evenly; one params object is shared, so
                // setMargins below changes it for every button.
                LinearLayout.LayoutParams parameter = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

                // answer order setting: 2 shuffles the buttons, anything else keeps them sorted
                if (appSettings.answerOrder == 2)
                {
                    // With setting 2 the order is shuffled again on every refresh, which means
                    // after every answer.
                    Collections.shuffle(buttonOrder);
                }
                else
                {
                    Collections.sort(buttonOrder);
                }

                int margin = (int) (getResources().getDimension(2131165308));
                int space = (int) getResources().getDimension(2131165310);

                // Runs once per note choice (seven times), so buttonOrder must hold seven entries.
                for (int i = 0; i < noteChoices.size(); i++)
                {
                    int position = buttonOrder.get(i);
                    if (position >= 0 && position < answerButtons.size())
                    {
                        buttonRow.addView(answerButtons.get(position), parameter);
                    }
                    if (position < 0 || position >= answerButtons.size())
                    {
                        position = answerButtons.size() - 1;
                    }

                    parameter.setMargins(margin, margin, margin, margin);
                    answerButtons.get(position).setLayoutParams(parameter);
                    answerButtons.get(position).setPadding(space, space, space, space);
                    answerButtons.get(position).setGravity(Gravity.CENTER);
                    answerButtons.get(position).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165315));

                    int buttonColor = ColorHelper.getColor(context, 2131099706);
                    answerButtons.get(position).setTextColor(buttonColor);
                    // Two lines leave room for alternate labels, where updateButtonLabels turns
                    // "/" into a line break.
                    answerButtons.get(position).setLines(2);
                    android.graphics.drawable.Drawable drawable = DrawableHelper.getDrawable(getResources(), 2131230801, null);
                    answerButtons.get(position).setBackground(drawable);
                }
                // The toggle always comes last, after the note buttons.
                buttonRow.addView(toggleButton, parameter);
            }
        }
        else if (gameParams.gameType == 3
                || gameParams.gameType == 4)
        {
            // Chord games are not reordered here; their order comes from the shuffle in
            // generateQuestions.
            if (chords != null && buttonOrder != null && answerButtons != null)
            {
                LinearLayout buttonRow;
                buttonRow = findViewById(R.id.lin_textButton);
                buttonRow.removeAllViewsInLayout();
                LinearLayout.LayoutParams parameter = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

                int margin = (int) (getResources().getDimension(2131165308));
                int space = (int) getResources().getDimension(2131165310);

                for (int i = 0; i < chords.size(); i++)
                {
                    int position = buttonOrder.get(i);
                    if (position >= 0 && position < answerButtons.size())
                    {
                        buttonRow.addView(answerButtons.get(position), parameter);
                    }
                    if (position < 0 || position >= answerButtons.size())
                    {
                        position = answerButtons.size() - 1;
                    }

                    parameter.setMargins(margin, margin, margin, margin);
                    answerButtons.get(position).setLayoutParams(parameter);
                    answerButtons.get(position).setPadding(space, space, space, space);
                    answerButtons.get(position).setGravity(Gravity.CENTER);
                    answerButtons.get(position).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165315));

                    int buttonColor = ColorHelper.getColor(context, 2131099706);

                    answerButtons.get(position).setTextColor(buttonColor);
                    android.graphics.drawable.Drawable drawable = DrawableHelper.getDrawable(getResources(), 2131230801, null);
                    answerButtons.get(position).setBackground(drawable);
                }
            }
        }

        // Labels are set after layout so they follow the current alternate mode and name style.
        updateButtonLabels();

        // TextView shows an empty text for null, so nothing appears before the first answer.
        answerView.setText(feedbackText);

        if (lastAnswerCorrect)
        {
            answerView.setTextColor(ColorHelper.getColor(context, 2131099749));
        }
        else
        {
            answerView.setTextColor(ColorHelper.getColor(context, 2131099745));
        }

        // Note dictation cannot be played without sound, so a message replaces the instruction and
        // answer views.
        if ((gameParams.gameType == 2) && (!soundEnabled))
        {
            messageView.setTextColor(ColorHelper.getColor(context, 2131099745));
            messageView.setText(getString(2131755155));

            instructionView.setVisibility(View.GONE);
            answerView.setVisibility(View.GONE);
        }
    }

    /**
     * Switches between play (keyboard shown) and waiting (countdown and banner shown), and sets
     * the buttons to match.
     */
    public final void showKeyboard(boolean visible)
    {
        LinearLayout bannerLayout;

        keyboardView = findViewById(R.id.gamutteView);
        countdownView = findViewById(R.id.count_down);
        errorCountView = findViewById(R.id.error_count);

        bannerLayout = findViewById(R.id.lin_banner);

        if (visible)
        {
            keyboardView.setVisibility(View.VISIBLE);
            countdownView.setVisibility(View.GONE);

            if (gameParams.gameType == 2)
            {
                game.resetRound();
            }

            // While playing, the banner stays only in practice mode on large screens; waiting
            // always shows it.
            switch (gameParams.gameMode)
            {
                case 1:
                    if (isLargeScreen)
                    {
                        bannerLayout.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        bannerLayout.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                case 3:
                case 4:
                    bannerLayout.setVisibility(View.GONE);
                    break;
            }
        }
        else
        {
            keyboardView.setVisibility(View.GONE);
            countdownView.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.VISIBLE);
        }
        // Buttons are enabled exactly when the keyboard is visible.
        setButtonsEnabled(visible);

        // The error counter text is reset to "0" on every call, in either direction.
        errorCountView.setText("0");
    }

    /**
     * Builds the answer options and their buttons. Note games build them once and ignore force,
     * while chord games rebuild whenever force is true or a list is missing.
     */
    public final void generateQuestions(boolean force)
    {
        int i = 0;

        if (gameParams.gameType == 1
                || gameParams.gameType == 2)
        {
            // All three lists already existing means the note buttons are built, so later calls
            // from onResume change nothing.
            if (!(buttonOrder == null || noteChoices == null || answerButtons == null))
                return;

            buttonOrder = new ArrayList<>();
            noteChoices = new ArrayList<>();

            // Each position i is paired with value noteChoices.get(i); positions 0 to 6 get 1, 3,
            // 5, 6, 8, 10 and 12.
            buttonOrder.add(i);
            noteChoices.add(1);
            buttonOrder.add(++i);
            noteChoices.add(3);
            buttonOrder.add(++i);
            noteChoices.add(5);
            buttonOrder.add(++i);
            noteChoices.add(6);
            buttonOrder.add(++i);
            noteChoices.add(8);
            buttonOrder.add(++i);
            noteChoices.add(10);
            buttonOrder.add(++i);
            noteChoices.add(12);

            // The lists must be filled first, because createAnswerButtons reads both.
            answerButtons = new ArrayList<>();
            createAnswerButtons();
        }
        else if (gameParams.gameType == 3
                || gameParams.gameType == 4)
        {
            if ((buttonOrder == null) || (chords == null) || (answerButtons == null) || (force))
            {
                // Old lists are cleared only when all three exist; they are replaced below in any
                // case.
                if (!(buttonOrder == null) && !(chords == null) && !(answerButtons == null))
                {
                    chords.clear();
                    buttonOrder.clear();
                    answerButtons.clear();
                }

                buttonOrder = new ArrayList<>();
                chords = new ArrayList<>();

                buttonOrder.add(i);
                // Index 0 is always the expected chord, and the other entries are the three
                // distractors.
                chords.add(game.accordHolder.value);

                i = 1;
                while (i < 4)
                {
                    AccordRecord candidate = game.randomAccord();
                    // ArrayList.contains relies on AccordRecord's equals to reject a duplicate,
                    // and the loop repeats until three new chords are found.
                    if (!chords.contains(candidate))
                    {
                        buttonOrder.add(i);
                        chords.add(candidate);

                        i++;
                    }
                }

                // Only the order of positions is shuffled; chords keeps its order, so
                // chords.get(position) still gives the chord for each button.
                Collections.shuffle(buttonOrder);

                answerButtons = new ArrayList<>();
                createAnswerButtons();
            }
        }
    }

    /**
     * Creates one button per option with a click listener bound to its position, plus, for note
     * games, the alternate-mode toggle.
     */
    public final void createAnswerButtons()
    {
        int i = 0;

        if (gameParams.gameType == 1
                || gameParams.gameType == 2)
        {
            // Each listener keeps its own position. Alternate mode sends the values 2, 4, 7, 9 and
            // 11 in place of the listed choices.
            for (i = 0; i < noteChoices.size(); i++)
            {
                Button button = new Button(this);
                // Captured as final so each listener keeps the position it had when built, even
                // after refreshUi reshuffles buttonOrder.
                final int position = buttonOrder.get(i);

                switch (position)
                {
                    case 0:
                        button.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                // alternateMode is read at click time, so flipping the toggle
                                // changes what an existing button sends.
                                handleAnswer(JeuActivity.this, alternateMode ? 2 : noteChoices.get(position));
                            }
                        });
                        break;
                    case 1:
                        button.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                handleAnswer(JeuActivity.this, alternateMode ? 4 : noteChoices.get(position));
                            }
                        });
                        break;
                    case 2:
                        button.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                // Positions 2 and 6 have no alternate value, and setButtonsEnabled
                                // disables them in alternate mode.
                                handleAnswer(JeuActivity.this, noteChoices.get(position));
                            }
                        });
                        break;
                    case 3:
                        button.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                handleAnswer(JeuActivity.this, alternateMode ? 7 : noteChoices.get(position));
                            }
                        });
                        break;
                    case 4:
                        button.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                handleAnswer(JeuActivity.this, alternateMode ? 9 : noteChoices.get(position));
                            }
                        });
                        break;
                    case 5:
                        button.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                handleAnswer(JeuActivity.this, alternateMode ? 11 : noteChoices.get(position));
                            }
                        });
                        break;
                    case 6:
                        button.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                handleAnswer(JeuActivity.this, noteChoices.get(position));
                            }
                        });
                        break;
                }
                answerButtons.add(button);
            }
            // Its checked state drives alternateMode; each change relabels all buttons and enables
            // them.
            toggleButton = new ToggleButton(this);
            toggleButton.setTextOn(getString(2131755157));
            toggleButton.setTextOff(getString(2131755156));
            toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                    if (isChecked)
                    {
                        alternateMode = true;
                    }
                    else
                    {
                        alternateMode = false;
                    }
                    updateButtonLabels();
                    setButtonsEnabled(true);
                }
            });

        }
        else if (gameParams.gameType == 3
                || gameParams.gameType == 4)
        {
            // One button per chord option, each answering with the chord at its own position.
            for (i = 0; i < chords.size(); i++)
            {
                Button button = new Button(this);
                final int position = buttonOrder.get(i);

                button.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        AccordRecord currentChord = chords.get(position);
                        boolean success = false;

                        if (game != null && gameParams != null && soundPlayer != null)
                        {
                            int velocity;
                            AccordRecord expected = game.accordHolder.value;
                            // Correct when root and quality both match the expected chord, so two
                            // separate records with equal fields count as the same answer.
                            if (currentChord.root == expected.root && currentChord.quality == expected.quality)
                            {
                                game.nbOk++;
                                success = true;
                                // Only the sign matters: positive for right and negative for
                                // wrong.
                                velocity = 1;
                            }
                            else
                            {
                                game.nbNok++;
                                velocity = -1;
                            }

                            game.nbAnswered++;

                            if (soundEnabled)
                            {
                                // Chord dictation plays a right or wrong sound if that setting is
                                // on; chord reading plays the chord itself instead.
                                if (gameParams.gameType == 4)
                                {
                                    if (velocity > 0)
                                    {
                                        if (playCorrectSound)
                                        {
                                            soundPlayer.playResultSound(true);
                                        }
                                    }
                                    else
                                    {
                                        if (playWrongSound)
                                        {
                                            soundPlayer.playResultSound(false);
                                        }
                                    }
                                }
                                else
                                {
                                    playAllNotes();
                                }
                            }

                            if (vibrationEnabled)
                            {
                                if (vibrator != null)
                                {
                                    // API 26 and later vibrate with the helper's effect; older
                                    // versions vibrate for 50 ms.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                    {
                                        vibrator.vibrate(VibrationHelper.defaultEffect());
                                    }
                                    else
                                    {
                                        vibrator.vibrate(50);
                                    }
                                }
                            }

                            NoteNameFormatter nn = new NoteNameFormatter(noteNameStyle, JeuActivity.this.context);
                            ChordLessonPlayer chordPlayer = new ChordLessonPlayer(context);
                            AccordRecord chord = game.accordHolder.value;
                            if (chord != null)
                            {

                                // The feedback names the expected chord, not the one clicked.
                                feedbackText = nn.format(chord.root) + " " + chordPlayer.getChordTypeName(chord.quality);
                            }
                            lastAnswerCorrect = success;

                            // After a chord dictation answer, every note of the chord is revealed
                            // on the keyboard view.
                            if (gameParams.gameType == 4)
                            {
                                if (game.chords != null)
                                {
                                    for (int i = 0; i < game.chords.size(); i++)
                                    {
                                        game.chords.get(i).revealed = true;
                                    }
                                }
                            }

                            switch (gameParams.gameMode)
                            {
                                case 1:
                                    break;
                                case 2:
                                    break;
                                case 3:
                                    // Survival ends on the first wrong answer; openEndScreen also
                                    // finishes this activity.
                                    if (!success)
                                    {
                                        showKeyboard(false);
                                        openEndScreen();
                                    }
                                    break;
                                case 4:
                                    switch (gameParams.gameType)
                                    {
                                        case 1:
                                        case 2:
                                            int challengeGoal = gameParams.noteCount;
                                            if (game.nbAnswered >= challengeGoal)
                                            {
                                                showKeyboard(false);
                                                openEndScreen();
                                            }
                                            break;
                                        case 3:
                                        case 4:
                                            // A chord challenge ends once nbAnswered reaches
                                            // accordCount; with 10 it ends on the tenth answer.
                                            int challengeGoalChord = gameParams.accordCount;
                                            if (game.nbAnswered >= challengeGoalChord)
                                            {
                                                showKeyboard(false);
                                                openEndScreen();
                                            }
                                            break;
                                    }
                                    break;
                            }

                            // Every chord answer moves on to a new chord, so forward is true.
                            scheduleNextRound(true);
                        }
                        // Runs even when the session or player is missing, so the screen still
                        // reflects the current state.
                        refreshUi();
                    }
                });
                answerButtons.add(button);
            }

        }
    }

    /**
     * Sets each button's text from the current name style, the alternate mode and the current
     * options.
     */
    public final void updateButtonLabels()
    {
        int i;

        if (gameParams.gameType == 1
                || gameParams.gameType == 2)
        {
            // Returns quietly before the buttons exist, which happens when the settings menu is
            // used early.
            if ((noteChoices == null) || (buttonOrder == null) || (answerButtons == null))
                return;

            NoteNameFormatter nn = new NoteNameFormatter(noteNameStyle, context);

            for (i = 0; i < answerButtons.size(); i++)
            {
                int j = buttonOrder.get(i);
                if (j < 0 || j >= answerButtons.size())
                {
                    continue;
                }
                if (alternateMode)
                {
                    switch (j)
                    {
                        case 0:
                            // The alternate labels come from the values 2, 4, 7, 9 and 11, with
                            // "/" turned into a line break so a two-part name spans the button's
                            // two lines.
                            answerButtons.get(j).setText(nn.format(2).replace("/", "\n"));
                            break;
                        case 1:
                            answerButtons.get(j).setText(nn.format(4).replace("/", "\n"));
                            break;
                        case 2:
                            answerButtons.get(j).setText("");
                            break;
                        case 3:
                            answerButtons.get(j).setText(nn.format(7).replace("/", "\n"));
                            break;
                        case 4:
                            answerButtons.get(j).setText(nn.format(9).replace("/", "\n"));
                            break;
                        case 5:
                            answerButtons.get(j).setText(nn.format(11).replace("/", "\n"));
                            break;
                        case 6:
                            answerButtons.get(j).setText("");
                            break;
                    }
                }
                else
                {
                    // Outside alternate mode each button shows the name of the value it sends.
                    answerButtons.get(j).setText(nn.format(noteChoices.get(j)));
                }

            }
        }
        else if (gameParams.gameType == 3
                || gameParams.gameType == 4)
        {
            if ((chords == null) || (buttonOrder == null) || (answerButtons == null))
                return;

            NoteNameFormatter nn = new NoteNameFormatter(noteNameStyle, context);
            ChordLessonPlayer chordPlayer = new ChordLessonPlayer(context);

            for (i = 0; i < answerButtons.size(); i++)
            {
                int j = buttonOrder.get(i);
                if (j < 0 || j >= answerButtons.size())
                {
                    continue;
                }
                // Shows the chord's root name followed by its chord type name.
                answerButtons.get(i).setText(nn.format(chords.get(j).root) + " " + chordPlayer.getChordTypeName(chords.get(j).quality));
            }
        }
    }

    /**
     * Static and reached through the activity argument: it marks the waiting note right or wrong,
     * gives feedback, checks the end of the game, moves to the next note and schedules the next
     * round.
     */
    public static void handleAnswer(JeuActivity activity, int noteValue)
    {
        Chord currentNote;
        boolean forward = false;
        int octave;
        Chord chord;
        GameSession game = activity.game;
        if (game != null && activity.gameParams != null && activity.soundPlayer != null)
        {
            // the note waiting for an answer is marked with status 4
            boolean tester = false;
            int currentIndex = 0;
            // Takes the first note waiting for an answer; if none is waiting, index 0 is used.
            for (int i = 0; i < game.chords.size() && !tester; i++)
            {
                if (game.chords.get(i).status == 4)
                {
                    currentIndex = i;
                    tester = true;
                }
            }
            game.currentIndex = currentIndex;

            currentNote = game.chords.get(currentIndex);

            // A click is right only when its value equals the waiting note's value.
            if (noteValue == currentNote.note)
            {
                game.nbOk++;
                // Status 3 marks a correct answer and 2 a wrong one; octave -1 then marks the
                // answer as wrong for the feedback below.
                game.chords.get(game.currentIndex).status = 3;
                octave = currentNote.octave;
            }
            else
            {
                game.nbNok++;
                game.chords.get(game.currentIndex).status = 2;
                octave = -1;
            }

            game.nbAnswered++;

            // Note dictation plays the right or wrong sound if that setting is on; note reading
            // plays the clicked note instead.
            if (activity.soundEnabled)
            {
                if (activity.gameParams.gameType == 2)
                {
                    if (octave > 0)
                    {
                        if (activity.playCorrectSound)
                        {
                            activity.soundPlayer.playResultSound(true);
                        }
                    }
                    else
                    {
                        if (activity.playWrongSound)
                        {
                            activity.soundPlayer.playResultSound(false);
                        }
                    }
                }
                else
                {
                    activity.soundPlayer.playSoundForGrid(MidiPlayer.sanitizeNote(noteValue), octave);
                }
            }

            if (activity.vibrationEnabled)
            {
                if (activity.vibrator != null)
                {
                    // API 26 and later vibrate with the helper's effect; older versions vibrate
                    // for 50 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    {
                        activity.vibrator.vibrate(VibrationHelper.defaultEffect());
                    }
                    else
                    {
                        activity.vibrator.vibrate(50);
                    }
                }
            }

            NoteNameFormatter nn = new NoteNameFormatter(activity.noteNameStyle, activity.context);
            chord = activity.game.currentChord();
            if (chord != null)
            {
                activity.feedbackText = nn.format(chord.note);
            }
            // A correct answer keeps the note's own octave, so this is true unless that octave
            // is negative.
            activity.lastAnswerCorrect = (octave >= 0);

            // In dictation the current note is revealed once it has been answered.
            if (activity.gameParams.gameType == 2)
            {
                activity.game.currentChord().revealed = true;
            }
            switch (activity.gameParams.gameMode)
            {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    // Survival ends on the first wrong answer.
                    if (octave < 0)
                    {
                        activity.showKeyboard(false);
                        activity.openEndScreen();
                    }
                    break;
                case 4:
                    // A note challenge ends once nbAnswered reaches noteCount; with 20 it ends on
                    // the twentieth answer.
                    int goal = activity.gameParams.noteCount;
                    if (activity.game.nbAnswered >= goal)
                    {
                        activity.showKeyboard(false);
                        activity.openEndScreen();
                    }
                    break;
            }
            // Alternate mode is switched off after each answer; refreshUi then unchecks the
            // toggle.
            activity.alternateMode = false;
            // Moves to the next note; past the last one the index wraps to 0 and forward asks for
            // a new set, so with 4 notes index 3 becomes 4, then 0.
            activity.game.currentIndex = activity.game.currentIndex + 1;
            if (activity.game.currentIndex >= activity.game.chords.size())
            {
                activity.game.currentIndex = 0;
                forward = true;
            }

            activity.scheduleNextRound(forward);
        }
        // Runs even when the guard above fails.
        activity.refreshUi();
    }

    /**
     * Pauses briefly, then advances when forward and readies the next question. The delay is 0
     * inside a set, 100 ms when forward, and 1000 ms when forward in dictation types, so the last
     * note of a note dictation waits 1000 ms.
     */
    public final void scheduleNextRound(final boolean forward)
    {
        if (mainTimer != null)
        {
            mainTimer.cancel();
        }

        if (feedbackTimer != null)
        {
            feedbackTimer.cancel();
        }

        int delayMillis;

        delayMillis = 0;
        if (forward)
        {
            delayMillis = 100;
        }

        if (gameParams.gameType == 2 || gameParams.gameType == 4)
        {
            if (forward)
            {
                delayMillis = 1000;
            }
        }

        // Ticking every 50 ms keeps the buttons disabled for the whole delay; with a delay of 0
        // only onFinish matters.
        feedbackTimer = new CountDownTimer(delayMillis, 50)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                setButtonsEnabled(false);
            }

            @Override
            public void onFinish()
            {
                // On forward, note games load the next notes, while chord games load the next
                // chord and rebuild their options with force.
                if (forward)
                {
                    if (gameParams.gameType == 1
                            || gameParams.gameType == 2)
                    {
                        game.nextNote();
                    }
                    else if (gameParams.gameType == 3
                            || gameParams.gameType == 4)
                    {
                        game.nextAccord();
                        generateQuestions(true);
                    }
                    refreshUi();
                }

                // Note reading marks the current note as waiting (status 4) and enables the
                // buttons at once.
                if (gameParams.gameType == 1)
                {
                    game.chords.get(game.currentIndex).status = 4;
                    setButtonsEnabled(true);
                }
                // Note dictation marks the note as waiting, then plays it through the hint timer,
                // which enables the buttons when it ends.
                if (gameParams.gameType == 2)
                {
                    game.chords.get(game.currentIndex).status = 4;
                    startHintTimer();
                }
                else if (gameParams.gameType == 3)
                {
                    setButtonsEnabled(true);
                }
                else if (gameParams.gameType == 4)
                {
                    // Chord dictation plays the chord through the hint timer, which enables the
                    // buttons when it ends.
                    startHintTimer();
                }
            }
        };
        feedbackTimer.start();
    }

    /**
     * Locks the buttons for one second, plays the question midway if sound is on, then unlocks
     * them.
     */
    public final void startHintTimer()
    {
        if (mainTimer != null)
        {
            mainTimer.cancel();
        }

        if (hintTimer != null)
        {
            hintTimer.cancel();
        }

        // Ticks every 100 ms over 1000 ms, so the band of 500 to 600 ms matches one tick: a tick
        // at 540 ms left plays, while ticks at 640 and 440 do not.
        hintTimer = new CountDownTimer(1000, 100)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                setButtonsEnabled(false);
                // plays the question once, halfway through the countdown
                if (millisUntilFinished >= 500 && millisUntilFinished < 600 && soundEnabled)
                {
                    Chord chord = game.currentChord();
                    if (soundPlayer != null)
                    {
                        if (gameParams.gameType == 2)
                        {
                            if (chord != null)
                            {
                                soundPlayer.playSoundForGrid(MidiPlayer.sanitizeNote(chord.note), chord.octave);
                            }
                        }
                        else if (gameParams.gameType == 4)
                        {
                            playAllNotes();
                        }
                    }
                }
            }

            @Override
            public void onFinish()
            {
                // The buttons unlock only once the question has had time to play.
                setButtonsEnabled(true);
            }
        };
        hintTimer.start();
    }

    @Override
    public final void onStart()
    {
        super.onStart();
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // Rebuilds the session only if it is missing; otherwise the game goes on where it stopped.
        if (game == null)
        {
            game = new GameSession(context, gameParams);
        }

        // onPause and onStop release and clear the player, so it is rebuilt here each time the
        // screen returns.
        if (soundPlayer == null)
        {
            soundPlayer = new MidiPlayer(context);
            soundPlayer.loadSoundSet(soundSettings.soundSet);
        }

        if (adView != null)
        {
            adView.resume();
        }
        // This is a no-op when the lists already exist; refreshUi then reads the settings again.
        generateQuestions(false);
        refreshUi();
    }

    @Override
    public final void onPause()
    {
        if (adView != null)
        {
            adView.pause();
        }
        super.onPause();

        // The player is cleared after release so that sound calls skip it until onResume builds a
        // new one.
        if (soundPlayer != null)
        {
            soundPlayer.release();
            soundPlayer = null;
        }
    }

    @Override
    public final void onStop()
    {
        super.onStop();

        // After a normal onPause the player is already null, so this acts only if one was built in
        // between.
        if (soundPlayer != null)
        {
            soundPlayer.release();
            soundPlayer = null;
        }
    }

    @Override
    public final void onDestroy()
    {
        // The ad is destroyed before the superclass call, while the activity is still valid.
        if (adView != null)
        {
            adView.destroy();
        }

        if (soundPlayer != null)
        {
            soundPlayer.release();
            soundPlayer = null;
        }

        super.onDestroy();
    }

    /**
     * Sends the parameters, survival start time, counters and percentage to the end screen, then
     * finishes so back does not return to the ended game.
     */
    public final void openEndScreen()
    {
        Intent intent = new Intent(context, FinDeJeuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("ParametreJeu", gameParams);
        intent.putExtra("timestampDebModeSurvie", startTimeMillis);
        intent.putExtra("score_nbOK", game.nbOk);
        intent.putExtra("score_nbNOK", game.nbNok);
        double score = 0.0;
        if (game.nbOk + game.nbNok > 0)
        {
            // Same percentage as refreshUi; for example 7 right and 3 wrong gives 70.0, and no
            // answers give 0.0.
            score = 100 * ((double) game.nbOk / (double) (game.nbOk + game.nbNok));
        }
        intent.putExtra("score_pourcentage", score);
        startActivity(intent);
        finish();
    }



    /**
     * Builds the analytics suffix from gameType, gameMode and goal, e.g. type 3 in a challenge with
     * accordCount 20 gives "_LECTUREACCORDS_DEFI20".
     */
    public final String buildScreenSuffix()
    {
        StringBuilder screenSuffix = new StringBuilder();
        // A gameType or gameMode outside 1 to 4 adds nothing, so the suffix may be empty.
        switch (gameParams.gameType)
        {
            case 1:
                screenSuffix.append("_LECTURENOTES");
                break;
            case 2:
                screenSuffix.append("_DICTEENOTES");
                break;
            case 3:
                screenSuffix.append("_LECTUREACCORDS");
                break;
            case 4:
                screenSuffix.append("_DICTEEACCORDS");
                break;
        }

        switch (gameParams.gameMode)
        {
            case 1:
                screenSuffix.append("_ENTRAINEMENT");
                break;
            case 2:
                // Timed mode appends the minutes, so chronoMinutes 2 with type 1 gives
                // "_LECTURENOTES_CHRONOMETRE2".
                screenSuffix.append("_CHRONOMETRE")
                        .append(gameParams.chronoMinutes);
                break;
            case 3:
                screenSuffix.append("_SURVIE");
                break;
            case 4:
                switch (gameParams.gameType)
                {
                    case 1:
                    case 2:
                        screenSuffix.append("_DEFI")
                                .append(gameParams.noteCount);
                        break;
                    case 3:
                    case 4:
                        screenSuffix.append("_DEFI")
                                .append(gameParams.accordCount);
                        break;
                }
                break;
        }
        return screenSuffix.toString();
    }

}
