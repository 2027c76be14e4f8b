/*
 * Records and shows the result of a finished game. onCreate reads the game parameters and counts
 * from the intent extras, works out the duration for the timed mode, inserts one score row and
 * trims the stored scores for the same game type, mode and chord type with a limit of 20.
 * refreshScores then shows this game's summary in the title, along with the first stored score
 * returned for those settings and its date and time. It runs in onCreate and again in every
 * onResume. Banner and interstitial ads load only when the ad configuration is enabled.
 */
package fr.dravidex.ndm_piano;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import unnamed.AdConfig;
import unnamed.AdResult;
import unnamed.AppSettings;
import unnamed.BackClickListener;
import unnamed.GameParams;
import unnamed.HomeClickListener;
import unnamed.ReplayClickListener;
import unnamed.ScoreDbHelper;
import unnamed.ScoreRecord;
import unnamed.SettingsManager;
import unnamed.ShareClickListener;

/**
 * Fin de jeu
 */
public class FinDeJeuActivity extends AppCompatActivity {

	public static final int DEFAULT_INDEX = 0;

	public Context context;
	public AdView adView;
	public InterstitialAd interstitialAd;

	public String titre;
	public String textSummary;
	public String textDetail;

	public TextView textTitle;
	public TextView textScore;
	public TextView textDate;

	/**
	 * Read from the "ParametreJeu" extra; its type, mode and chord type select the score rows to
	 * store, trim and query.
	 */
	public GameParams params;
	/**
	 * Used only in mode 3, to measure the elapsed time.
	 */
	public long startTimestamp;
	public int nbOk;
	public int nbNok;
	public double percentage;
	/**
	 * Set to 0 in modes 2 and 4 and to the elapsed seconds in mode 3; any other mode leaves it at
	 * its default of 0.
	 */
	public double seconds;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fin_de_jeu);
		this.context = getApplicationContext();
		FirebaseAnalytics.getInstance(this);
		titre = getString(R.string.title_activity_fin_de_jeu);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(false);
			actionBar.setTitle(titre);
			actionBar.show();
		}

		Intent intentFin = getIntent();
		// Requires the intent to carry extras, since every read below goes through getExtras().
		params = (GameParams) intentFin.getExtras().getSerializable("ParametreJeu");
		startTimestamp = intentFin.getExtras().getLong("timestampDebModeSurvie");
		nbOk = intentFin.getExtras().getInt("score_nbOK");
		nbNok = intentFin.getExtras().getInt("score_nbNOK");
		percentage = intentFin.getExtras().getDouble("score_pourcentage");

		// Durée de la partie en secondes selon le mode de jeu
		if (params.gameMode == 2) {
			seconds = 0;
		} else if (params.gameMode == 3) {
			Calendar c = Calendar.getInstance();
			// The millisecond difference is divided as a long, so fractions are dropped: 125,400
			// ms gives 125 seconds, stored as 125.0.
			seconds = (c.getTimeInMillis() - startTimestamp) / 1000;
		} else if (params.gameMode == 4) {
			seconds = 0;
		}

		String playerName = getString(R.string.default_playername);
		long timestamp = Calendar.getInstance().getTimeInMillis();
		int gameType = params.gameType;
		int gameMode = params.gameMode;
		int gameOption = params.accordType;
		int minuteChrono = params.chronoMinutes;
		ScoreDbHelper helper = new ScoreDbHelper(this.context);
		// The helper's database field is opened here, used by the insert and the trim, and closed
		// right after.
		helper.database = helper.openHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("DATEHEURE_SCORES", timestamp);
		values.put("TYPEJEU_SCORES", gameType);
		values.put("MODEJEU_SCORES", gameMode);
		values.put("NBMINUTECHRONO_SCORES", minuteChrono);
		values.put("NBOK_SCORES", nbOk);
		values.put("NBNOK_SCORES", nbNok);
		values.put("POURCENTAGE_SCORES", percentage);
		values.put("NBSECONDE_SCORES", seconds);
		values.put("NOMJOUEUR_SCORES", playerName);
		values.put("OPTTYPEACCORDS_SCORES", gameOption);
		helper.database.insert("ndm_piano_scores", null, values);
		// Uses the same type, mode and chord-type triple as the row just inserted, with a limit of
		// 20.
		helper.trim(params.gameType, params.gameMode, params.accordType, 20);
		helper.database.close();
		// onResume also calls refreshScores, so the first display fills the text views twice.
		refreshScores();

		ImageButton btnBack = (ImageButton) findViewById(R.id.buttonBack);
		btnBack.setOnClickListener(new BackClickListener(this));
		ImageButton btnReplay = (ImageButton) findViewById(R.id.buttonReplay);
		btnReplay.setOnClickListener(new ReplayClickListener(this));
		Button btnShare = (Button) findViewById(R.id.buttonShare);
		btnShare.setOnClickListener(new ShareClickListener(this));
		Button btnHome = (Button) findViewById(R.id.buttonHome);
		btnHome.setOnClickListener(new HomeClickListener(this));

		AdConfig config = new AdConfig(this.context);
		if (config.isEnabled()) {
			adView = new AdView(this);
			adView.setAdUnitId(config.bannerAdUnitId);
			adView.setAdSize(config.getAdSize());
			((LinearLayout) findViewById(R.id.screen_bottom)).addView(adView);
			adView.loadAd(config.buildAdRequest());

			AdRequest adRequest = config.buildAdRequest();
			InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
					FinDeJeuActivity.this.interstitialAd = interstitialAd;
					interstitialAd.setFullScreenContentCallback(new FinDeJeuFullScreenCallback(FinDeJeuActivity.this));
					Context ctx = FinDeJeuActivity.this.context;
					SettingsManager settingsManager = new SettingsManager(ctx);
					boolean show;
					if (settingsManager.load().adFree) {
						show = false;
					} else if (FinDeJeuActivity.this.interstitialAd != null) {
						AppSettings settings = settingsManager.load();
						// Same counter as on the other screens: each load before adCount passes 5
						// increments and saves it, and once it exceeds 5 every load shows the ad.
						if (settings.adCount > 5) {
							show = true;
						} else {
							settings.adCount = settings.adCount + 1;
							settingsManager.save(settings);
							show = false;
						}
						if (show)
							FinDeJeuActivity.this.interstitialAd.show(FinDeJeuActivity.this);
					}
				}

				@Override
				public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
					FinDeJeuActivity.this.interstitialAd = null;
				}
			};
			// The interstitial uses the end-of-game ad unit, not the banner unit.
			InterstitialAd.load(this, config.endGameAdUnitId, adRequest,
					adLoadCallback);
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

	/**
	 * Fills the title with this game's summary. When a stored score exists for the current type,
	 * mode and chord type, it also shows the first one returned by the query, along with its date
	 * and time.
	 */
	public final void refreshScores() {
		textTitle = findViewById(R.id.txtResultat);
		textScore = findViewById(R.id.txtScore);
		textDate = findViewById(R.id.txtDate);
		ScoreDbHelper helper = new ScoreDbHelper(this.context);
		helper.database = helper.openHelper.getWritableDatabase();
		ArrayList<ScoreRecord> records = new ArrayList<ScoreRecord>(
				helper.query(params.gameType, params.gameMode, params.accordType));
		ScoreRecord record = null;
		if (!records.isEmpty()) record = records.get(0);

		helper.database.close();

		// In any mode other than 2, 3 or 4, textSummary is not set here, and the title shows
		// whatever it held before.
		if (params.gameMode == 2
				|| params.gameMode == 3
				|| params.gameMode == 4) {
			// The total is the number of attempts: 7 correct and 3 wrong give 10.
			int nbOkNok = nbOk + nbNok;
			textSummary = AdResult.formatProgressText(params.gameMode, nbOk, nbOkNok, percentage,
					seconds, true);
			nbOkNok = nbOk + nbNok;
			// The false flag builds the detail variant, which is kept in a field and not displayed
			// by this method.
			textDetail = AdResult.formatProgressText(params.gameMode, nbOk, nbOkNok, percentage, seconds,
					false);
		}
		if (record != null) {
			// Uses the stored record's own mode, counts, accuracy and duration, not the values of
			// the game just played.
			textScore.setText(AdResult.formatProgressText(record.gameMode, record.correct, record.correct
					+ record.errors, record.accuracy, record.duration, true));
			long dateMillis = record.timestamp;
			// The date is formatted as "dd/MM/yy" in the default time zone, and then " - " and the
			// padded hour and minute joined by ":" are appended.
			DateFormat dateFormat = new SimpleDateFormat("dd/MM/yy");
			dateFormat.setTimeZone(TimeZone.getDefault());
			DateFormat hourFormat = new SimpleDateFormat("HH");
			hourFormat.setTimeZone(TimeZone.getDefault());
			int hours = 0;
			try {
				hours = Integer.parseInt(hourFormat.format(new Date(dateMillis)));
			} catch (NumberFormatException e) {
				// l'heure reste à 0
			}
			DateFormat minuteFormat = new SimpleDateFormat("mm");
			minuteFormat.setTimeZone(TimeZone.getDefault());
			int minutes = 0;
			try {
				minutes = Integer.parseInt(minuteFormat.format(new Date(dateMillis)));
			} catch (NumberFormatException e) {
				// les minutes restent à 0
			}
			textDate.setText(new StringBuilder().append(
					dateFormat.format(new Date(dateMillis))).append(" - ")
					.append(new StringBuilder().append(AdResult.padTwoDigits(hours)).append(":")
							.append(AdResult.padTwoDigits(minutes)).toString()).toString());
		}
		textTitle.setText(textSummary);
	}

	@Override
	public final void onBackPressed() {
		finish();
	}

	@Override
	public final void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public final boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public final void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		// Refreshing again on resume keeps the shown score in line with the database.
		refreshScores();
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void onStop() {
		super.onStop();
	}
}
