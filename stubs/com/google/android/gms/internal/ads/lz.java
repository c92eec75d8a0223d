// Stand-in for the Google Mobile Ads native ad implementation (SDK class lz; the SDK is not
// served): a plain placeholder ad, no network.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class lz extends NativeAd {
    private final String adUnitId;
    private final AdListener adListener;
    private boolean impressionRecorded;

    public lz(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getHeadline() {
        return "Placeholder ad";
    }

    @Override
    public String getBody() {
        return "Shown in place of a real ad.";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public void recordImpression() {
        if (!impressionRecorded && adListener != null) {
            impressionRecorded = true;
            adListener.onAdImpression();
        }
    }
}
