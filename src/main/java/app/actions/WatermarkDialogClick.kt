/*
 * Bound to a button of an already built AlertDialog shown over DrawTextOnImgActivity. The dialog
 * is closed first in every case, so the ad or the offline toast appears over the drawing screen
 * itself.
 */
package app.actions

import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import app.utils.hide
import app.utils.isOnline
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity

/**
 * Dismisses the dialog and, when online, shows a rewarded ad whose last
 * callback hides the watermark.
 */
class WatermarkDialogClick(
    private val dialog: AlertDialog,
    private val activity: DrawTextOnImgActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
        if (isOnline(activity)) {
            val onReward = {
                val waterMark = activity.binding.mCLWaterMark
                waterMark.hide()
            }
            // The watermark is hidden only in onReward, so it stays visible until that lambda
            // runs.
            activity.showRewardedAd(WatermarkAdDismissed, WatermarkAdFailed(activity), onReward)
        } else Toast.makeText(activity, "No Internet. 😑", Toast.LENGTH_SHORT).show()
    }
}
