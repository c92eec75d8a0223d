// Stand-in for the Google Mobile Ads FullScreenContentCallback under its minified name a_2 (the
// SDK is not served): C = dismissed, E = failed to show, G = shown.
package android.support.v4.media;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class a_2 extends FullScreenContentCallback {
    public void C() {
    }

    public void E(p5.b_2 adError) {
    }

    public void G() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        C();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        E(adError);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        G();
    }
}
