package app.screens

import app.utils.hide

/**
 * Hides owner's mFLAd, the same view HideAdFrameAction2 hides.
 */
class HideBannerFrameAction(val owner: IntroFragment2) : () -> Unit {
    override fun invoke() {
        owner.binding.mFLAd.hide()
    }
}
