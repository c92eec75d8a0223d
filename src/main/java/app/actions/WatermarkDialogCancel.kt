/*
 * Function object set as the cancel button's handler; the clicked view is ignored.
 */
package app.actions

import android.app.AlertDialog
import android.view.View

/** Cancel button of the watermark dialog: closes the dialog. */
class WatermarkDialogCancel(private val dialog: AlertDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
