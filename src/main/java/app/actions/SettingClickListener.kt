package app.actions

import android.view.View
import app.utils.ViewUtils
import com.tools.text.curvetextonphoto.activity.SettingActivity

/** Delegates clicks in [SettingActivity] to [ViewUtils.handleSettingClick]. */
class SettingClickListener(
    private val activity: SettingActivity,
) : (View) -> Unit {
    /**
     * The clicked view is ignored; every click runs the same handler.
     */
    override fun invoke(view: View) {
        ViewUtils.handleSettingClick(activity)
    }
}
