// Stand-in helper for the Google Mobile Ads SDK (play-services-ads is not served): runs ad events
// on the main looper, as the SDK reports them, without any network.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Shown, then the optional reward, then dismissed: each as its own main-looper step. */
    public static void show(FullScreenContentCallback callback, Runnable reward) {
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            post(() -> {
                if (reward != null) {
                    reward.run();
                }
                post(() -> {
                    if (callback != null) {
                        callback.onAdDismissedFullScreenContent();
                    }
                });
            });
        });
    }

    /** A second show of a single-use ad fails, as with the SDK. */
    public static void failShow(FullScreenContentCallback callback) {
        post(() -> {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad has already been shown.", AdError.UNDEFINED_DOMAIN));
            }
        });
    }
}
