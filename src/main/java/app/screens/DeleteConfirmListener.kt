/*
 * Paths are taken before clearSelection empties the shared selection, and the list is reloaded
 * only after that, so the new grid starts outside multi-select.
 */
package app.screens

import android.app.AlertDialog
import android.media.MediaScannerConnection
import android.view.View
import java.io.File

/** The delete dialog's DELETE: removes the selected pictures and lists the rest. */
class DeleteConfirmListener(
    private val dialog: AlertDialog,
    private val fragment: CreationFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Items whose path is null are skipped; the result of delete is not checked, so a file
        // that could not be removed is listed again.
        val paths = CreationFragment.selectedImages.mapNotNull { it.path }
        for (path in paths) {
            File(path).delete()
        }
        // Lets the gallery forget the removed files.
        MediaScannerConnection.scanFile(fragment.requireContext(), paths.toTypedArray(), null, null)
        dialog.dismiss()
        fragment.clearSelection()
        fragment.loadCreations()
    }
}
