package fr.dravidex.ndm_piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.AppSettings;
import unnamed.GameParams;
import unnamed.SettingsManager;

/** Issue 10: the banner, the interstitial counter and the options screen's interstitial. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Opens the type screen once, lets the interstitial stand-in load, and tells whether the ad was shown. */
    private boolean openTypeScreenShowsAd() {
        TypeActivity type = Robolectric.buildActivity(TypeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // TypeAdCallback clears the field once the shown ad is dismissed; an ad not shown stays kept.
        return type.interstitialAd == null;
    }

    @Test
    public void theInterstitialShowsOnTheSeventhLoadAndNotBefore() {
        SettingsManager settings = new SettingsManager(RuntimeEnvironment.getApplication());
        for (int load = 1; load <= 6; load++) {
            assertEquals("load " + load, false, openTypeScreenShowsAd());
            assertEquals(load, settings.load().adCount);
        }
        assertTrue(openTypeScreenShowsAd());
        assertEquals(6, settings.load().adCount);
    }

    @Test
    public void theInterstitialNeverShowsWhenAdFree() {
        SettingsManager settings = new SettingsManager(RuntimeEnvironment.getApplication());
        AppSettings adFree = settings.load();
        adFree.adFree = true;
        settings.save(adFree);
        for (int load = 1; load <= 8; load++) {
            assertEquals("load " + load, false, openTypeScreenShowsAd());
        }
        assertEquals(0, settings.load().adCount);
    }

    @Test
    public void onTheOptionsScreenTheDismissedInterstitialStartsTheGame() {
        GameParams params = new GameParams();
        params.gameType = 1;
        params.gameMode = 1;
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class,
                new Intent().putExtra("ParametreJeu", params)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout banner = options.findViewById(R.id.options_parties_laypub);
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof AdView);
        assertNotNull(options.interstitialAd);

        options.findViewById(R.id.lancer_jeu).performClick();
        assertNull(options.interstitialAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent toGame = shadowOf(options).getNextStartedActivity();
        assertEquals(JeuActivity.class.getName(), toGame.getComponent().getClassName());
    }
}
