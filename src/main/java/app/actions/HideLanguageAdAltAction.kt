package app.actions

import utils.ViewUtils
import com.tools.text.curvetextonphoto.activity.LanguageActivity

/** Hides the ad placeholder container in the Language screen. */
class HideLanguageAdAltAction(
    private val activity: LanguageActivity,
) : () -> Unit {
    override fun invoke() {
        // Same effect as HideLanguageAdAction: mFLAd is hidden through ViewUtils.hide.
        ViewUtils.hide(activity.binding.mFLAd)
    }
}
