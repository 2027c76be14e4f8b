// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK): a banner's height in dp (the only size the app asks for is BANNER).
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * No width here; the SDK's BANNER is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
