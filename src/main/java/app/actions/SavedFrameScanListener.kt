/*
 * Passed to the media scanner. Either argument may be null, and a null value then appears as
 * "null" in the log.
 */
package app.actions

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

/** Scan-completed callback of a saved frame picture: only logs where the scanner put it. */
class SavedFrameScanListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.d("SaveImage", "Scanned $path -> $uri")
    }
}
