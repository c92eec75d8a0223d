/*
 * Settings click handler: sets MyApplication.shouldShowAdOnStart to false, then calls rateApp on
 * the host activity.
 */
package app.screens

import android.view.View
import app.utils.rateApp
import com.tools.text.curvetextonphoto.MyApplication

class RateAction(val parentFragment: SettingsFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		MyApplication.shouldShowAdOnStart = false
		parentFragment.requireActivity().rateApp()
	}
}
