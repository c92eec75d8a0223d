// Stand-in for the Google Mobile Ads NativeAd (minified e6.b_2; the SDK is not served): the
// texts a native ad view shows. The loaded instance is com.google.android.gms.internal.ads.lz.
package e6;

public abstract class b_2 {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract void recordImpression();
}
