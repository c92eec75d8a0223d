/*
 * Passed where a click lambda is expected; the clicked view argument is ignored.
 */
package app.screens

import android.app.AlertDialog
import android.view.View

/** The delete dialog's CANCEL: closes it. */
class CancelDialogListener(private val dialog: AlertDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
