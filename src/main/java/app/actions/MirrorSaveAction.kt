/*
 * Shows a confirmation SaveDialog on the mirror screen, wiring its confirm callback to
 * MirrorSaveListener so the image is saved only after the user agrees.
 */
package app.actions

import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.MirrorActivity
import app.dialogs.SaveDialog
import utils.ViewUtils

internal class MirrorSaveAction(private val activity: MirrorActivity) :
    Function0<Unit> {
    override fun invoke() {
        SaveDialog(ViewUtils.getString(R.string.are_you_sure_you_want_to_save, activity), MirrorSaveListener(activity)).showNow(
            activity.supportFragmentManager, "SaveDialog"
        )
    }
}
