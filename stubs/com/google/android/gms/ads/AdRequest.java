// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served): a = the
// request extras that the SDK's loaders are handed.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public final Bundle a;

    protected AdRequest(Builder builder) {
        this.a = new Bundle(builder.extras);
    }

    public static class Builder {
        final Bundle extras = new Bundle();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
