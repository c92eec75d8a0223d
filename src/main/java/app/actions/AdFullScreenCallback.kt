package app.actions

import android.util.Log
import com.tools.text.curvetextonphoto.activity.AdsActivity

class AdFullScreenCallback(
    private val onDismissed: () -> Unit,
    private val activity: AdsActivity
) : android.support.v4.media.a_2() {
    // Called when the ad was dismissed.
    override fun C() {
        // The showing flag and the ad reference are cleared before the next ad is requested.
        onDismissed()
        AdsActivity.interstitialShowing = false
        AdsActivity.interstitialAd = null
        activity.loadInterstitialAd()
        Log.d(activity.tag, "The ad was dismissed.")
    }

    // Called when the ad failed to show.
    override fun E(adError: p5.b_2) {
        // A failed show also drops the ad, but no new ad is requested here.
        AdsActivity.interstitialAd = null
        onDismissed()
        AdsActivity.interstitialShowing = false
        Log.d(activity.tag, "The ad failed to show.")
    }

    // Called when the ad is shown.
    override fun G() {
        Log.d(activity.tag, "The ad was shown.")
        // Only this callback sets the flag; dismissal and failure both clear it.
        AdsActivity.interstitialShowing = true
    }
}
