/*
 * Click handler that closes the given AlertDialog on any view click.
 */
package app.actions

import android.app.AlertDialog
import android.view.View

class DismissDialogAction(private val dialog: AlertDialog) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
