package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import fr.dravidex.ndm_piano.R;

/**
 * Réglages des publicités : activation, identifiants des blocs (bannière, interstitiel,
 * interstitiel de fin de partie), taille de la bannière et requête.
 */
public final class AdConfig {
    public final boolean enabled;
    public final String bannerAdUnitId;
    public final String interstitialAdUnitId;
    public final String endGameAdUnitId;

    public AdConfig(Context context) {
        this.enabled = context.getResources().getBoolean(R.bool.ads_enabled);
        this.bannerAdUnitId = context.getString(R.string.ad_unit_banner);
        this.interstitialAdUnitId = context.getString(R.string.ad_unit_interstitial);
        this.endGameAdUnitId = context.getString(R.string.ad_unit_interstitial_fin);
    }

    /** Vrai quand les écrans ajoutent leur bannière et chargent leur interstitiel. */
    public boolean isEnabled() {
        return this.enabled;
    }

    /** Taille de la bannière placée en bas des écrans. */
    public AdSize getAdSize() {
        return AdSize.BANNER;
    }

    /** Nouvelle requête de publicité. */
    public AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }
}
