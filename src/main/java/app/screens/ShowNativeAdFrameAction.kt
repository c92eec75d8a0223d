package app.screens

import android.view.View

/**
 * Makes owner's mFLAd visible; owner.binding must already be set.
 */
class ShowNativeAdFrameAction(val owner: IntroFragment2) : () -> Unit {
    override fun invoke() {
        owner.binding.mFLAd.visibility = View.VISIBLE
    }
}
