package app.actions

import android.view.View
import com.tools.text.curvetextonphoto.activity.LanguageActivity

/** Shows the ad placeholder container in the Language screen. */
class ShowLanguageAdAction(
    private val activity: LanguageActivity,
) : () -> Unit {
    override fun invoke() {
        val adContainer = activity.binding.mFLAd
        // Only visibility changes here; the container's contents are left as they are.
        adContainer.visibility = View.VISIBLE
    }
}
