// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd (Google Mobile Ads SDK, not served):
// a load answers with an ad; show reports shown, the reward, then dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandIn;
import com.google.android.gms.internal.ads.ui;

public class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Loading here always succeeds without a network request, where the SDK can answer through
     * onAdFailedToLoad.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedAdLoadCallback callback) {
        StandIn.post(() -> callback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Always one "reward" here; the SDK gives the reward configured for the ad unit.
     */
    public RewardItem getRewardItem() {
        return new ui("reward", 1);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (shown) {
            StandIn.failShow(fullScreenContentCallback);
            return;
        }
        shown = true;
        StandIn.show(fullScreenContentCallback, () -> {
            if (listener != null) {
                listener.onUserEarnedReward(getRewardItem());
            }
        });
    }
}
