package unnamed;

import android.view.View;

import fr.dravidex.ndm_piano.OptionsActivity;

/**
 * Start button: shows the interstitial when it is loaded (closing it starts the
 * loading), otherwise starts the loading right away.
 */
public final class StartButtonListener implements View.OnClickListener {
    public final OptionsActivity activity;

    public StartButtonListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A non-null interstitialAd means one is loaded. In that case the loading waits for the ad
        // to close instead of starting here.
        if (this.activity.interstitialAd != null) {
            this.activity.interstitialAd.show(this.activity);
        } else {
            OptionsActivity.startLoading(this.activity);
        }
    }
}
