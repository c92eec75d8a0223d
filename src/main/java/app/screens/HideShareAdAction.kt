/*
 * Callback that runs the hide helper on IntroFragment2's ad frame.
 */
package app.screens

import app.utils.hide

class HideShareAdAction(val parentFragment: IntroFragment2) : () -> Unit {
	override fun invoke() {
		parentFragment.binding.mFLAd.hide()
	}
}
