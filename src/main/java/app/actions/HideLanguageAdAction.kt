package app.actions

import utils.ViewUtils
import com.tools.text.curvetextonphoto.activity.LanguageActivity

/** Hides the ad placeholder container in the Language screen. */
class HideLanguageAdAction(
    private val activity: LanguageActivity,
) : () -> Unit {
    override fun invoke() {
        // Same effect as HideLanguageAdAltAction: mFLAd is hidden through ViewUtils.hide.
        ViewUtils.hide(activity.binding.mFLAd)
    }
}
