package app.screens

import app.utils.hide

/**
 * Hides owner's adFrame; owner.binding must already be set.
 */
class HideAdFrameAction2(val owner: IntroPageFragment) : () -> Unit {
    override fun invoke() {
        owner.binding.adFrame.hide()
    }
}
