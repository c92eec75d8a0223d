// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not served).
package com.google.android.gms.ads;

public class LoadAdError extends p5.k_2 {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
