/*
 * Callback that runs the hide helper on three browser views together: the ad frame, its shimmer
 * placeholder and the ad label.
 */
package app.screens

import app.utils.hide
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment

class HideBrowserAdsAction(val browserFragment: PictureBrowserFragment) : () -> Unit {
	override fun invoke() {
		browserFragment.binding.mFLAds.hide()
		browserFragment.binding.shimmerViewContainer.hide()
		browserFragment.binding.mTVAd.hide()
	}
}
