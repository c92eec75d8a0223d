// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads SDK, not served); code,
// message and domain are the fields of its minified base p5.b_2.
package com.google.android.gms.ads;

public class AdError extends p5.b_2 {
    public static final String UNDEFINED_DOMAIN = "undefined";

    public AdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public int getCode() {
        return a;
    }

    public String getMessage() {
        return b;
    }

    public String getDomain() {
        return c;
    }
}
