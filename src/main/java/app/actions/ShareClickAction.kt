/*
 * Share button handler of SettingsFragment that disables the share layout so it ignores taps,
 * posts a DelayedRunnable to the main looper to run three seconds later, then calls
 * ViewUtils.shareApp.
 */
package app.actions

import android.os.Handler
import android.os.Looper
import android.view.View
import app.screens.SettingsFragment
import tasks.DelayedRunnable
import utils.ViewUtils

class ShareClickAction(private val activity: SettingsFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val shareLayout = activity.binding.mCLShare
        shareLayout.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(7, activity), 3000)
        ViewUtils.shareApp(activity.requireActivity())
    }
}
