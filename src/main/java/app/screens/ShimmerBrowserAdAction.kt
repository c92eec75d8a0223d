/*
 * Loading-state callback for the browser ad: runs the hide helper on the ad frame, makes the
 * shimmer placeholder visible and starts its animation, and shows the ad label.
 */
package app.screens

import androidx.core.view.isVisible
import app.utils.hide
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment

class ShimmerBrowserAdAction(val browserFragment: PictureBrowserFragment) : () -> Unit {
	override fun invoke() {
		browserFragment.binding.mFLAds.hide()
		browserFragment.binding.shimmerViewContainer.isVisible = true
		browserFragment.binding.shimmerViewContainer.startShimmer()
		browserFragment.binding.mTVAd.isVisible = true
	}
}
