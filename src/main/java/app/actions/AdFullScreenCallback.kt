/*
 * Tracks an interstitial ad's full-screen lifecycle, keeping the static interstitialShowing and
 * interstitialAd of AdsActivity in step, and runs onDismissed when the ad closes or fails to show.
 */
package app.actions

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.tools.text.curvetextonphoto.activity.AdsActivity

class AdFullScreenCallback(
    private val onDismissed: () -> Unit,
    private val activity: AdsActivity
) : FullScreenContentCallback() {
    // Called when the ad was dismissed.
    override fun onAdDismissedFullScreenContent() {
        onDismissed()
        AdsActivity.interstitialShowing = false
        // The spent ad is dropped before a new one is requested. The failure path below also drops
        // it but requests no new ad.
        AdsActivity.interstitialAd = null
        activity.loadInterstitialAd()
        Log.d(activity.tag, "The ad was dismissed.")
    }

    // Called when the ad failed to show.
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdsActivity.interstitialAd = null
        onDismissed()
        AdsActivity.interstitialShowing = false
        Log.d(activity.tag, "The ad failed to show.")
    }

    // Called when the ad is shown.
    override fun onAdShowedFullScreenContent() {
        Log.d(activity.tag, "The ad was shown.")
        AdsActivity.interstitialShowing = true
    }
}
