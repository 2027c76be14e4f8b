package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import fr.dravidex.ndm_piano.R;

/**
 * Ad settings: enabling, ad unit ids (banner, interstitial, end-of-game interstitial),
 * banner size and request.
 */
public final class AdConfig {
    public final boolean enabled;
    public final String bannerAdUnitId;
    public final String interstitialAdUnitId;
    public final String endGameAdUnitId;

    public AdConfig(Context context) {
        // All values are read once here; a resource change needs a new AdConfig.
        this.enabled = context.getResources().getBoolean(R.bool.ads_enabled);
        this.bannerAdUnitId = context.getString(R.string.ad_unit_banner);
        this.interstitialAdUnitId = context.getString(R.string.ad_unit_interstitial);
        this.endGameAdUnitId = context.getString(R.string.ad_unit_interstitial_fin);
    }

    /** True when screens add their banner and load their interstitial. */
    public boolean isEnabled() {
        return this.enabled;
    }

    /** Size of the banner placed at the bottom of screens. */
    public AdSize getAdSize() {
        // A fixed standard banner size, whatever the screen width.
        return AdSize.BANNER;
    }

    /** A new ad request. */
    public AdRequest buildAdRequest() {
        // Built fresh on each call, so every load gets its own request.
        return new AdRequest.Builder().build();
    }
}
