/*
 * Shows a table of saved scores filtered by game mode, level and chord type, chosen through three
 * spinners, with an optional banner ad. onCreate fills the spinners, attaches their listeners and
 * the refresh button's listener, each given this activity, and loads the banner when AdConfig
 * enables ads. refreshScores reads selectedLevel, selectedMode and selectedOption from the
 * activity, queries ScoreDbHelper and rebuilds every table row below the header, with createCell
 * building each cell. adView stays null when ads are disabled, so every lifecycle method checks it
 * before use.
 */
package fr.dravidex.ndm_piano;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import unnamed.AdConfig;
import unnamed.AdResult;
import unnamed.ScoreRecord;
import unnamed.ScoreDbHelper;
import unnamed.ScoresModeListener;
import unnamed.ScoresLevelListener;
import unnamed.ScoresTypeListener;
import unnamed.ScoresRefreshListener;
import unnamed.StringArrayAdapter;

public class ScoresActivity extends AppCompatActivity {
    public Context appContext;
    public AdView adView;
    public String title;
    public Spinner modeSpinner;
    public Spinner levelSpinner;
    public Spinner typeSpinner;
    /**
     * Filters read by refreshScores; it compares selectedMode against 2, 3 and 4 and selectedLevel
     * against 1 and 2, so these fields hold those raw values, not spinner positions.
     */
    public int selectedLevel;
    public int selectedMode;
    public int selectedOption;
    public static final int NO_MODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scores);

        // The application context is used for the spinner adapters, the table rows and cells built
        // in refreshScores and createCell, and the settings intent.
        appContext = getApplicationContext();
        // Obtention de l'objet Firebase Analytics unique.
        FirebaseAnalytics.getInstance(this);
        title = getString(R.string.title_scores);

        Toolbar toolbar = findViewById(R.id.monToolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
            actionBar.show();
        }

        // Starting filters: level 1, mode 2 and option 1, in effect until a listener changes them.
        selectedLevel = 1;
        selectedMode = 2;
        selectedOption = 1;
        // fillSpinners looks the three spinners up itself, so the findViewById calls that follow
        // return the same views that already carry their adapters.
        fillSpinners();
        modeSpinner = findViewById(R.id.scores_spin_mode);
        modeSpinner.setOnItemSelectedListener(new ScoresModeListener(this));
        levelSpinner = findViewById(R.id.scores_spin_level);
        levelSpinner.setOnItemSelectedListener(new ScoresLevelListener(this));
        typeSpinner = findViewById(R.id.scores_spin_type);
        typeSpinner.setOnItemSelectedListener(new ScoresTypeListener(this));

        Button refresh = findViewById(R.id.scores_refresh);
        refresh.setOnClickListener(new ScoresRefreshListener(this));

        // Initialisation de la bannière publicitaire.
        AdConfig adConfig = new AdConfig(appContext);
        // When ads are disabled no AdView is created and adView stays null, which the null checks
        // in onResume, onPause and onDestroy depend on.
        if (adConfig.isEnabled()) {
            adView = new AdView(this);
            adView.setAdUnitId(adConfig.bannerAdUnitId);
            adView.setAdSize(adConfig.getAdSize());
            LinearLayout adLayout = findViewById(R.id.adsLinearLayout);
            adLayout.addView(adView);
            AdRequest adRequest = adConfig.buildAdRequest();
            adView.loadAd(adRequest);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Null when ads are disabled; otherwise the banner is resumed after the superclass call.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onPause() {
        // The banner is paused before the superclass call, while the activity is still fully
        // active.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity is destroyed; skipped when no banner was
        // created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible in the action bar.
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // A null item is reported as not handled.
        if (item == null) {
            return false;
        }
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow goes through onBackPressed, which only finishes this activity.
                onBackPressed();
                break;
            case R.id.action_settings:
                Intent myIntent = new Intent(appContext, ParametresActivity.class);
                startActivity(myIntent);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // True tells the framework the item was handled here.
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Back only finishes this activity, returning to whatever screen lies below it in the
        // task.
        finish();
    }

    /**
     * The order of the add calls fixes the position each spinner reports, so inserting or
     * reordering entries changes which mode, level or type a position stands for; each spinner
     * starts on its first entry.
     */
    public final void fillSpinners() {
        modeSpinner = findViewById(R.id.scores_spin_mode);
        levelSpinner = findViewById(R.id.scores_spin_level);
        typeSpinner = findViewById(R.id.scores_spin_type);

        // Personnalisation du spinner mode de jeu
        ArrayList<String> modeList = new ArrayList<>();
        // Four mode entries, positions 0 to 3, with the mode_all entry first.
        modeList.add(getString(R.string.mode_all));
        modeList.add(getString(R.string.mode_bies));
        modeList.add(getString(R.string.mode_train));
        modeList.add(getString(R.string.mode_normal));

        StringArrayAdapter modeAdapter;
        modeAdapter = new StringArrayAdapter(appContext,
                modeList);
        modeSpinner.setAdapter(modeAdapter);
        // 0 correspond au premier item du spinner
        modeSpinner.setSelection(0);

        // Personnalisation du spinner niveau
        ArrayList<String> levelList = new ArrayList<>();
        // Three level entries, positions 0 to 2.
        levelList.add(getString(R.string.title_niveau1));
        levelList.add(getString(R.string.title_niveau2));
        levelList.add(getString(R.string.title_niveau3));

        StringArrayAdapter levelAdapter;
        levelAdapter = new StringArrayAdapter(appContext,
                levelList);
        levelSpinner.setAdapter(levelAdapter);
        // 0 correspond au premier item du spinner
        levelSpinner.setSelection(0);

        // Personnalisation du spinner type d'accord
        ArrayList<String> typeList = new ArrayList<>();
        // Seven chord-type entries, positions 0 to 6.
        typeList.add(getString(R.string.maj));
        typeList.add(getString(R.string.sept));
        typeList.add(getString(R.string.maj7));
        typeList.add(getString(R.string.sus4));
        typeList.add(getString(R.string.nat));
        typeList.add(getString(R.string.min));
        typeList.add(getString(R.string.m7));

        StringArrayAdapter typeAdapter;
        typeAdapter = new StringArrayAdapter(appContext,
                typeList);
        typeSpinner.setAdapter(typeAdapter);
        // 0 correspond au premier item du spinner
        typeSpinner.setSelection(0);
    }

    /**
     * Static and given the activity, so a listener can call it with only the activity; it reads
     * the current filters from the activity's fields each time.
     */
    public static void refreshScores(ScoresActivity monActivity) {
        TableLayout tableScores;
        tableScores = monActivity.findViewById(R.id.scores_table_scores);

        TextView tvNoScore;
        tvNoScore = monActivity.findViewById(R.id.scores_no_scores);

		// Suppression de tous les enregistrements affichés sauf les entêtes.
        int numTotalRows = tableScores.getChildCount();
        if (numTotalRows > 1) {
            tableScores.removeViews(1, numTotalRows - 1);
        }

        ScoreDbHelper dbHelper = new ScoreDbHelper(monActivity);
        // The database is opened on the helper before query is called and closed after both
        // branches, once the results have been copied into scoresList.
        dbHelper.database = dbHelper.openHelper.getWritableDatabase();
        List<ScoreRecord> scoresList = new ArrayList<>();

        // Levels 1 and 2 query with option 0, so the chord-type spinner has no effect there; any
        // other level passes selectedOption.
        if ((monActivity.selectedLevel == 1) || (monActivity.selectedLevel == 2)) {
			// Pour les niveaux 1 et 2, on interroge la base sur le niveau et le mode seulement.
            scoresList.addAll(dbHelper.query(monActivity.selectedLevel,
                        monActivity.selectedMode, 0));
        } else {
            scoresList.addAll(dbHelper.query(monActivity.selectedLevel,
                monActivity.selectedMode, monActivity.selectedOption));
        }
        dbHelper.database.close();

		// Intitulé de la colonne de score selon le mode de jeu.
        TextView tvMode;
        tvMode = monActivity.findViewById(R.id.scores_id_mode);
        // Modes 2 and 4 head the score column with the abrev_prec string; every other mode uses
        // abrev_points.
        if ((monActivity.selectedMode == 2) || (monActivity.selectedMode == 4)) {
            tvMode.setText(monActivity.getString(R.string.abrev_prec));
        } else {
            tvMode.setText(monActivity.getString(R.string.abrev_points));
        }

		// Affichage d'un message quand aucun score ne répond aux critères de recherche.
        if (scoresList.isEmpty()) {
            tableScores.setVisibility(View.GONE);
            tvNoScore.setVisibility(View.VISIBLE);
        } else {
            tableScores.setVisibility(View.VISIBLE);
            tvNoScore.setVisibility(View.GONE);
        }

        TableRow tableRow;
        // Counts rows added so far; even counts get the first background and odd counts the
        // second, so rows alternate starting with bg_couleur_ligne1.
        int itemNumber = 0;
        int spacing;
        String date;
        String scoreString;
        String precString;
        String pointsString;

        for (ScoreRecord myRecord : scoresList) {

            tableRow = new TableRow(monActivity.appContext);
            tableRow.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // getDimension returns pixels, cast down to an int and applied as top and bottom
            // padding only.
            spacing = (int) monActivity.getResources().getDimension(R.dimen.espacements_lignes_scores);
            tableRow.setPadding(0, spacing, 0, spacing);
            if (itemNumber % 2 == 0) {
                tableRow.setBackgroundResource(R.drawable.bg_couleur_ligne1);
            } else {
                tableRow.setBackgroundResource(R.drawable.bg_couleur_ligne2);
            }
            // The layout of the four columns depends on selectedMode, not on fields of the record.
            switch (monActivity.selectedMode) {
                case 2:
                    scoreString = AdResult.padTwoDigits(myRecord.correct) + "/"
                            + AdResult.padTwoDigits(myRecord.correct + myRecord.errors);
                    precString = AdResult.formatTwoDecimals(myRecord.accuracy) + "%";
                    // Only mode 2 fills the last column, with chronoMinutes; every other case
                    // shows "-".
                    pointsString = String.valueOf(myRecord.chronoMinutes);
                    break;
                case 3:
                    // Calcul du temps en heures, minutes et secondes
                    double totalInSeconds = myRecord.duration;
                    double secondsLessThanHour = totalInSeconds % 3600;
                    int hours = (int) (totalInSeconds / 3600);
                    int minutes = (int) (secondsLessThanHour / 60);
                    int seconds = (int) (secondsLessThanHour % 60);
                    scoreString = AdResult.padTwoDigits(myRecord.correct);
                    precString = AdResult.padTwoDigits(hours) + ":" + AdResult.padTwoDigits(minutes)
                            + ":" + AdResult.padTwoDigits(seconds);
                    pointsString = "-";
                    break;
                case 4:
                    scoreString = AdResult.padTwoDigits(myRecord.correct) + "/"
                            + AdResult.padTwoDigits(myRecord.correct + myRecord.errors);
                    precString = AdResult.formatTwoDecimals(myRecord.accuracy) + "%";
                    pointsString = "-";
                    break;
                // Any other mode, such as 0 or 1, leaves the score and precision cells empty.
                default:
                    scoreString = "";
                    precString = "";
                    pointsString = "-";
            }

			// Formatage de la date
            long milliTime = myRecord.timestamp;
            // The timestamp is read as milliseconds since the epoch and shown as
            // day/month/two-digit year in the device time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yy");
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            date = simpleDateFormat.format(new Date(milliTime));

            // The first three cells are centered (align 1) and the last is aligned to the end
            // (align 2).
            tableRow.addView(monActivity.createCell(date, 1));
            tableRow.addView(monActivity.createCell(scoreString, 1));
            tableRow.addView(monActivity.createCell(precString, 1));
            tableRow.addView(monActivity.createCell(pointsString, 2));

            tableScores.addView(tableRow);
            itemNumber++;
        }
    }

    // align : 0 = début, 1 = centre, 2 = fin
    public final TextView createCell(String text, int align) {
        // Builds one table cell; align 0, 1 and 2 map to START, CENTER and END, and any other
        // value keeps the TextView's default gravity.
        TextView textView;
        int fontSize;
        int padding;

        textView = new TextView(appContext);
        textView.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // getDimension gives pixels; dividing by density turns it back into a scaled value for
        // setTextSize, which reads sp. For example 32 px at density 2.0 gives 16.
        fontSize = (int) (getResources().getDimension(
                R.dimen.text_view_font_size)
                / getResources().getDisplayMetrics().density);
        // The same padding, in pixels, is applied on all four sides.
        padding = (int) getResources().getDimension(
                R.dimen.espaces_cellules_tableau_scores);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(fontSize);
        switch (align) {
            case 0:
                textView.setGravity(Gravity.START);
                break;
            case 1:
                textView.setGravity(Gravity.CENTER);
                break;
            case 2:
                textView.setGravity(Gravity.END);
                break;
        }
        textView.setText(text);
        return textView;
    }

}
