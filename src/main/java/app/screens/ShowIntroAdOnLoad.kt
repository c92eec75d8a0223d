/*
 * Reads the fragment's binding only when invoked, after the ad has loaded.
 */
package app.screens

import app.utils.show

/**
 * Used as onAdLoaded by IntroAdFragment to make mFLAd visible once the ad loads.
 */
class ShowIntroAdOnLoad(val introFragment: IntroAdFragment) : () -> Unit {
	override fun invoke() {
		introFragment.binding.mFLAd.show()
	}
}
