// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK): the app only receives it.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
