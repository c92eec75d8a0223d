// Stand-in for the Google Mobile Ads AppOpenAd (minified r5.a_2; the SDK is not served):
// c = setFullScreenContentCallback, d = show; a_3 is its load callback (F = loaded, D = failed).
package r5;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandIn;

public class a_2 {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void c(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        if (shown) {
            StandIn.failShow(callback);
            return;
        }
        shown = true;
        StandIn.show(callback, null);
    }

    public abstract static class a_3 {
        public abstract void F(Object ad);

        public abstract void D(p5.k_2 loadAdError);
    }
}
