/*
 * Callback that runs the hide helper on IntroAdFragment's ad frame.
 */
package app.screens

import app.utils.hide

class HideIntroAdAction(val introFragment: IntroAdFragment) : () -> Unit {
	override fun invoke() {
		introFragment.binding.mFLAd.hide()
	}
}
