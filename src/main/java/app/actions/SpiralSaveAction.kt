/*
 * Shows a confirmation SaveDialog on the spiral screen, wiring its confirm callback to
 * SpiralSaveListener so the image is saved only after the user agrees.
 */
package app.actions

import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.SpiralActivity
import app.dialogs.SaveDialog
import utils.ViewUtils

internal class SpiralSaveAction(private val activity: SpiralActivity) :
    Function0<Unit> {
    override fun invoke() {
        SaveDialog(ViewUtils.getString(R.string.are_you_sure_you_want_to_save, activity), SpiralSaveListener(activity)).showNow(
            activity.supportFragmentManager, "SaveDialog"
        )
    }
}
