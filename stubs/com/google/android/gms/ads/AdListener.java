// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK, not served): the
// banner and native load events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
