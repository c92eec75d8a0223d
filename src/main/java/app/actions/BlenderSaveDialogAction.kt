/*
 * Shows a save confirmation dialog whose question comes from a string resource. Confirmation is
 * handled by BlenderSaveListener.
 */
package app.actions

import app.dialogs.SaveDialog
import utils.ViewUtils
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.BlenderActivity

/** Displays a [SaveDialog] asking whether to save. */
class BlenderSaveDialogAction(
    private val activity: BlenderActivity,
) : () -> Unit {
    override fun invoke() {
        // The dialog is added to the activity's fragment manager under the tag "SaveDialog".
        SaveDialog(
            ViewUtils.getString(
                R.string.are_you_sure_you_want_to_save,
                activity,
            ),
            BlenderSaveListener(activity),
        ).show(activity.supportFragmentManager, "SaveDialog")
    }
}
