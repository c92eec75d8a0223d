/*
 * Settings share handler: sets shouldShowAdOnStart to false and disables the mCLShare row. It
 * posts the row's re-enable to the main looper after 3000 ms, then calls shareApp on the host
 * activity.
 */
package app.screens

import android.os.Handler
import android.os.Looper
import android.view.View
import app.utils.shareApp
import com.tools.text.curvetextonphoto.MyApplication

class ShareAction(val parentFragment: SettingsFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		MyApplication.shouldShowAdOnStart = false
		parentFragment.apply {
			// Blocks repeated taps on share for a few seconds.
			binding.mCLShare.isEnabled = false
			Handler(Looper.getMainLooper()).postDelayed({
				binding.mCLShare.isEnabled = true
			}, 3000)
			requireActivity().shareApp()
		}
	}
}
