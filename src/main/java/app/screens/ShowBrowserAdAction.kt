/*
 * Ad-ready callback: shows the ad frame, sets the shimmer placeholder INVISIBLE so it still keeps
 * its layout space, and hides the ad label.
 */
package app.screens

import android.view.View
import app.utils.hide
import app.utils.show
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment

class ShowBrowserAdAction(val browserFragment: PictureBrowserFragment) : () -> Unit {
	override fun invoke() {
		browserFragment.binding.mFLAds.show()
		browserFragment.binding.shimmerViewContainer.visibility = View.INVISIBLE
		browserFragment.binding.mTVAd.hide()
	}
}
