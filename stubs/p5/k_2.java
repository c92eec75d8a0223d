// Stand-in for the Google Mobile Ads LoadAdError (minified p5.k_2; the SDK is not served).
package p5;

import com.google.android.gms.ads.AdError;

public class k_2 extends AdError {
    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
