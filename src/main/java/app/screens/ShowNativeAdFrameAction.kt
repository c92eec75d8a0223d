package app.screens

import android.view.View

/**
 * Makes owner's adFrame visible; owner.binding must already be set.
 */
class ShowNativeAdFrameAction(val owner: IntroPageFragment) : () -> Unit {
    override fun invoke() {
        owner.binding.adFrame.visibility = View.VISIBLE
    }
}
