/*
 * Callback that runs the show helper on IntroFragment2's ad frame.
 */
package app.screens

import app.utils.show

class ShowIntroAdAction2(val parentFragment: IntroFragment2) : () -> Unit {
	override fun invoke() {
		parentFragment.binding.mFLAd.show()
	}
}
