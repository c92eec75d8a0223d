/*
 * Callback that runs the show helper on IntroAdFragment's ad frame.
 */
package app.screens

import app.utils.show

class ShowIntroAdAction(val introFragment: IntroAdFragment) : () -> Unit {
	override fun invoke() {
		introFragment.binding.mFLAd.show()
	}
}
