// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads SDK, not served): a native
// request answers on the main looper with one native ad (lz).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.lz;

import nativeads.NativeAdHost;

public class AdLoader {
    private final String adUnitId;
    private final NativeAdHost.LoadListener nativeListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    /**
     * Ignores the request and always answers with one native ad, never onAdFailedToLoad; the SDK
     * fetches over the network and can report a failure.
     */
    public void loadAd(AdRequest request) {
        StandIn.post(() -> {
            if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(new lz(adUnitId, adListener));
            }
        });
    }

    public static class Builder {
        final String adUnitId;
        NativeAdHost.LoadListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAdHost.LoadListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
