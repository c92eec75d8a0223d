/*
 * Kept as a function object so the ad code can call it without knowing the activity. The new ad
 * load is started before the message is shown.
 */
package app.actions

import android.widget.Toast
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity

/** The watermark's rewarded ad could not be shown: asks for another load and says so. */
class WatermarkAdFailed(private val activity: DrawTextOnImgActivity) : () -> Unit {
    override fun invoke() {
        activity.loadRewardedAd()
        Toast.makeText(activity, "Please try again. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
    }
}
