/*
 * Completion callback for a media scan that does nothing with the scanned path or URI.
 */
package app.actions;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
