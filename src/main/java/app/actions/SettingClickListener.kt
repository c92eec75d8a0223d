/*
 * Forwards any click to ViewUtils.handleSettingClick with the fragment's host activity and ignores
 * the clicked view.
 */
package app.actions

import android.view.View
import utils.ViewUtils
import app.screens.SettingsFragment

/** Delegates clicks in [SettingsFragment] to [ViewUtils.handleSettingClick]. */
class SettingClickListener(
    private val activity: SettingsFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // requireActivity throws if the fragment is not attached.
        ViewUtils.handleSettingClick(activity.requireActivity())
    }
}
