// Stand-in for the Google Mobile Ads app-open ad loader (minified qj; the SDK is not served):
// a() answers on the main looper with an app-open ad (r5.a_2), no network.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.StandIn;

public final class qj {
    private final String adUnitId;
    private final r5.a_2.a_3 callback;

    public qj(Context context, String adUnitId, Bundle requestExtras, int format, r5.a_2.a_3 callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public void a() {
        StandIn.post(() -> callback.F(new r5.a_2(adUnitId)));
    }
}
