package app.screens

import app.utils.hide

/**
 * Hides owner's adFrame, the same view HideAdFrameAction2 hides.
 */
class HideBannerFrameAction(val owner: IntroPageFragment) : () -> Unit {
    override fun invoke() {
        owner.binding.adFrame.hide()
    }
}
