// Stand-in for the Google Mobile Ads internal task that loads an app-open ad on a background
// executor (the SDK is not served).
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.qj;

public final class AppOpenAdLoadTask implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdRequest request;
    private final AppOpenAd.AppOpenAdLoadCallback callback;
    private final int kind;

    public AppOpenAdLoadTask(Context context, String adUnitId, AdRequest request,
                             AppOpenAd.AppOpenAdLoadCallback callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        new qj(context, adUnitId, request.a, 3, callback).a();
    }
}
