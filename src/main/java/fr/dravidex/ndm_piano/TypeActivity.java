/*
 * Shows the chord-type screen: each of four chord types has a play button and an info button, each
 * wired in onCreate to its own listener that receives this activity. When AdConfig enables ads,
 * onCreate loads a banner and an interstitial; the interstitial is shown only when the adFree
 * setting is off and the stored adCount is above 5, otherwise the counter goes up by one and is
 * saved. TypeAdCallback and the load callback set interstitialAd back to null when the ad is
 * dismissed, fails to show or fails to load. showInfoDialog is a static helper that opens a
 * tutorial dialog titled with a given mode.
 */
package fr.dravidex.ndm_piano;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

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

import unnamed.TypeDialogClickListener;
import unnamed.AdConfig;
import unnamed.TypeSeventhButtonListener;
import unnamed.AppSettings;
import unnamed.TypeEighthButtonListener;
import unnamed.TypeFirstButtonListener;
import unnamed.TypeSecondButtonListener;
import unnamed.TypeThirdButtonListener;
import unnamed.TypeFourthButtonListener;
import unnamed.TypeFifthButtonListener;
import unnamed.SettingsManager;

public class TypeActivity extends AppCompatActivity {
    public Context appContext;
    public AdView adView;
    /**
     * Set asynchronously in onAdLoaded, and reset to null by TypeAdCallback and onAdFailedToLoad.
     */
    public InterstitialAd interstitialAd;
    public String title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type);

        appContext = getApplicationContext();
        // Obtention de l'objet Firebase Analytics unique.
        FirebaseAnalytics.getInstance(this);
        title = getString(R.string.title_type);

        Toolbar toolbar = findViewById(R.id.monToolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
            actionBar.show();
        }

        // Each button gets its own listener instance holding this activity.
        Button majButton;
        majButton = findViewById(R.id.type_maj_button);
        majButton.setOnClickListener(new TypeFirstButtonListener(this));

        ImageButton majInfo;
        majInfo = findViewById(R.id.type_maj_info_button);
        majInfo.setOnClickListener(new TypeSecondButtonListener(this));

        Button sept;
        sept = findViewById(R.id.type_sept_button);
        sept.setOnClickListener(new TypeThirdButtonListener(this));

        ImageButton septInfo;
        septInfo = findViewById(R.id.type_sept_info_button);
        septInfo.setOnClickListener(new TypeFourthButtonListener(this));

        Button maj7;
        maj7 = findViewById(R.id.type_maj7_button);
        maj7.setOnClickListener(new TypeFifthButtonListener(this));

        ImageButton maj7Info;
        maj7Info = findViewById(R.id.type_maj7_info_button);
        maj7Info.setOnClickListener(new TypeDialogClickListener(this));

        Button min;
        min = findViewById(R.id.type_min_button);
        min.setOnClickListener(new TypeSeventhButtonListener(this));

        ImageButton minInfo;
        minInfo = findViewById(R.id.type_min_info_button);
        minInfo.setOnClickListener(new TypeEighthButtonListener(this));

        AdConfig adConfig = new AdConfig(appContext);
        // With ads disabled neither ad is requested, adView stays null and interstitialAd is never
        // set.
        if (adConfig.isEnabled()) {
            // Initialisation de la bannière publicitaire.
            adView = new AdView(this);
            adView.setAdUnitId(adConfig.bannerAdUnitId);
            adView.setAdSize(adConfig.getAdSize());
            LinearLayout adLayout = findViewById(R.id.adsLinearLayout);
            adLayout.addView(adView);
            AdRequest adRequest = adConfig.buildAdRequest();
            adView.loadAd(adRequest);

            // Lancement de la publicité inter-activités.
            AdRequest adRequestInterstitial = adConfig.buildAdRequest();
            InterstitialAdLoadCallback adLoadCallBack = new InterstitialAdLoadCallback() {
                @Override
                public final void onAdLoaded(@NonNull InterstitialAd ad) {
                    interstitialAd = ad;
                    // Registered before any show call, so a dismissed or failed ad clears
                    // interstitialAd on this activity.
                    interstitialAd.setFullScreenContentCallback(new TypeAdCallback(TypeActivity.this));
                    SettingsManager settingsManager;
                    settingsManager = new SettingsManager(appContext);
                    boolean showAd = true;
                    // When adFree is true the ad is never shown and adCount is left unchanged.
                    if (!settingsManager.load().adFree && interstitialAd != null) {
                        // La publicité reste masquée tant que le compteur de passages
                        // n'a pas dépassé 5 ; le compteur est incrémenté à chaque passage masqué.
                        AppSettings appSettings = settingsManager.load();
                        int compteurPassage = appSettings.adCount;
                        // Trace: adCount 5 passes the test, is saved as 6 and the ad stays hidden;
                        // on the next load 6 fails the test and the ad is shown. This method never
                        // lowers the counter, so from then on each load shows the ad.
                        if (compteurPassage <= 5) {
                            appSettings.adCount = compteurPassage + 1;
                            settingsManager.save(appSettings);
                            showAd = false;
                        }
                        if (showAd) {
                            interstitialAd.show(TypeActivity.this);
                        }
                    }
                }

                @Override
                public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // A failed load leaves no ad to show.
                    interstitialAd = null;
                }
            };
            // Loading is asynchronous; onAdLoaded may run after the user has already left this
            // screen.
            InterstitialAd.load(this, adConfig.interstitialAdUnitId,
                    adRequestInterstitial, adLoadCallBack);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // adView is null when ads are disabled.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onPause() {
        // The banner is paused before the superclass call.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Releases the banner before the activity is destroyed.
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
        // Returning true makes the menu visible in the action bar.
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
                Intent myIntent;
                myIntent = new Intent(appContext, ParametresActivity.class);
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
        finish();
    }

    /**
     * The title is the didacticiel string, a space, then mode; info becomes the message body.
     */
    public static void showInfoDialog(TypeActivity monActivity, String mode, String info) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(monActivity);
        String title = monActivity.getString(R.string.didacticiel) + " " + mode;
        // Not cancelable, so back and outside touches do not close it; only the neutral close
        // button, with its CancelClickListener, remains.
        builder.setTitle(title)
                .setMessage(info)
                .setCancelable(false)
                .setNeutralButton(monActivity.getString(R.string.close),
                        new CancelClickListener());
        // Built and shown immediately, attached to the given activity rather than the application
        // context.
        builder.create().show();
    }
}
