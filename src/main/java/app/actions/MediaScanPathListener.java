/*
 * Stores the file path reported by a finished media scan into a shared ObjectRef, where the code
 * that started the scan can read it.
 */
package app.actions;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.jvm.internal.Ref;
import app.runtime.NullChecks;

public final class MediaScanPathListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Ref.ObjectRef path;

    public MediaScanPathListener(Ref.ObjectRef mutableRef) {
        this.path = mutableRef;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        Ref.ObjectRef mutableRef = this.path;
        NullChecks.checkParameter(mutableRef, "$mPath");
        // A null path is rejected before it can overwrite the stored value.
        NullChecks.checkNotNull(str);
        mutableRef.element = str;
    }
}
