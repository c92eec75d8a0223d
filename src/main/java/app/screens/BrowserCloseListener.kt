/*
 * Click handler for the picture browser: passes the fragment and HomeActivity to
 * launchActivityAndFinish, then calls the fragment's own finish.
 */
package app.screens

import android.view.View
import app.utils.launchActivityAndFinish
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment

class BrowserCloseListener(val browserFragment: PictureBrowserFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		launchActivityAndFinish(browserFragment, HomeActivity::class.java)
		browserFragment.finish()
	}
}
