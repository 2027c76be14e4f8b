package fr.dravidex.ndm_piano;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Rappel pour l'état et les méthodes de traitement des publicités en mode fullscreen
 * de l'objet interstitial défini dans OptionsActivity.
 */
public final class OptionsAdCallback extends FullScreenContentCallback {
    public final OptionsActivity host;

    /**
     * Besides clearing the host's interstitial, this also restarts loading through startLoading
     * after both dismissal and a show failure.
     */
    public OptionsAdCallback(final OptionsActivity host) {
        this.host = host;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when ad is showed.
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull final AdError adError) {
        // Called when ad fails to show.
        host.interstitialAd = null;
        OptionsActivity.startLoading(host);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        host.interstitialAd = null;
        OptionsActivity.startLoading(host);
    }
}
