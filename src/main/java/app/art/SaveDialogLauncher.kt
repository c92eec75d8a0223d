package app.art

import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import app.dialogs.SaveDialog
import utils.ViewUtils

/**
 * Shows the save confirmation dialog under the fragment tag "SaveDialog"; confirming runs
 * SaveImageCallback, which writes the rendered image.
 */
class SaveDialogLauncher(
    private val activity: ArtActivity
) : () -> Unit {
    override fun invoke() {
        SaveDialog(
            ViewUtils.getMessage(R.string.are_you_sure_you_want_to_save, activity),
            SaveImageCallback(activity)
        ).show(activity.supportFragmentManager, "SaveDialog")
    }
}
