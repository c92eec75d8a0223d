// Stand-in for the Google Mobile Ads AppOpenAd background-load runnable (minified r5.b_2; the SDK
// is not served).
package r5;

import android.content.Context;

import com.google.android.gms.internal.ads.qj;

public final class b_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final p5.f_2 request;
    private final a_2.a_3 callback;
    private final int kind;

    public b_2(Context context, String adUnitId, p5.f_2 request, a_2.a_3 callback, int kind) {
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
