// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served); the
// request data lives in its minified base p5.f_2.
package com.google.android.gms.ads;

public class AdRequest extends p5.f_2 {
    protected AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends p5.f_2.a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
