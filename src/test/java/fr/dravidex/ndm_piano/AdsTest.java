package fr.dravidex.ndm_piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettings;
import unnamed.SettingsManager;

/** The interstitial counter (the options screen's banner and interstitial: ChooseGameTest). */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Opens the type screen once, lets the interstitial stand-in load, and tells whether the ad was shown. */
    private boolean openTypeScreenShowsAd() {
        TypeActivity type = Robolectric.buildActivity(TypeActivity.class).setup().get();
        // Runs the queued main-looper tasks so that loading, and any showing, finish before the
        // field is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // TypeAdCallback clears the field once the shown ad is dismissed; an ad not shown stays kept.
        return type.interstitialAd == null;
    }

    @Test
    public void theInterstitialShowsOnTheSeventhLoadAndNotBefore() {
        SettingsManager settings = new SettingsManager(RuntimeEnvironment.getApplication());
        // Each test starts from empty preferences, so adCount begins at 0. Loads 1 to 6 each raise
        // it by one and show nothing.
        for (int load = 1; load <= 6; load++) {
            assertEquals("load " + load, false, openTypeScreenShowsAd());
            assertEquals(load, settings.load().adCount);
        }
        // The seventh load shows the ad, and adCount stays at 6 afterwards.
        assertTrue(openTypeScreenShowsAd());
        assertEquals(6, settings.load().adCount);
    }

    @Test
    public void theInterstitialNeverShowsWhenAdFree() {
        SettingsManager settings = new SettingsManager(RuntimeEnvironment.getApplication());
        // adFree is set through save so the screen reads it from storage, as in normal use.
        AppSettings adFree = settings.load();
        adFree.adFree = true;
        settings.save(adFree);
        for (int load = 1; load <= 8; load++) {
            assertEquals("load " + load, false, openTypeScreenShowsAd());
        }
        // When ad-free, the counter is never raised on any load.
        assertEquals(0, settings.load().adCount);
    }
}
