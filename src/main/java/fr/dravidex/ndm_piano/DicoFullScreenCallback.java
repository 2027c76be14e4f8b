package fr.dravidex.ndm_piano;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Rappel pour l'état et les méthodes de traitement des publicités en mode fullscreen
 * de l'objet interstitial défini dans DicoAccordsActivity.
 */
public final class DicoFullScreenCallback extends FullScreenContentCallback {
    public final DicoAccordsActivity host;

    /**
     * Clears the host's interstitial reference once the ad is dismissed or fails to show, so a
     * finished ad is not kept.
     */
    public DicoFullScreenCallback(final DicoAccordsActivity host) {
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
