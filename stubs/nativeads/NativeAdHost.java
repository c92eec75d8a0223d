// Stand-in for the Google Mobile Ads NativeAd.OnNativeAdLoadedListener (under the name the code
// uses; the SDK is not served).
package nativeads;

import com.google.android.gms.internal.ads.lz;

public final class NativeAdHost {
    private NativeAdHost() {
    }

    public interface LoadListener {
        void onNativeAdLoaded(lz nativeAd);
    }
}
