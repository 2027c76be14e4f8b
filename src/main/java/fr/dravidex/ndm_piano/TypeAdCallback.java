package fr.dravidex.ndm_piano;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Rappel pour l'état et les méthodes de traitement des publicités en mode fullscreen
 * de l'objet interstitial défini dans TypeActivity.
 */
public final class TypeAdCallback extends FullScreenContentCallback {
    public final TypeActivity host;

    /**
     * Clears TypeActivity's interstitial after it is dismissed or fails to show. No new ad is
     * loaded here.
     */
    public TypeAdCallback(final TypeActivity host) {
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
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
    // Called when ad is dismissed.
    host.interstitialAd = null;
    }

}
