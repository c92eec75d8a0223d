package app.screens

import app.utils.hide

/**
 * Hides owner's mFLAd; owner.binding must already be set.
 */
class HideAdFrameAction2(val owner: IntroFragment2) : () -> Unit {
    override fun invoke() {
        owner.binding.mFLAd.hide()
    }
}
