// Stand-in for the Google Mobile Ads app-open ad loader (SDK class qj; the SDK is not served):
// a() answers on the main looper with an AppOpenAd, no network.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class qj {
    private final String adUnitId;
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public qj(Context context, String adUnitId, Bundle requestExtras, int format,
              AppOpenAd.AppOpenAdLoadCallback callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public void a() {
        StandIn.post(() -> callback.onAdLoaded(new AppOpenAd(adUnitId)));
    }
}
