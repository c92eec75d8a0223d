// Stand-in for the result-bitmap runnable of org.wysaid.view.ImageGLSurfaceView (a_2;
// android-GPUImage-plus is not served): hands the shown bitmap to the callback.
package org.wysaid.view;

import android.graphics.Bitmap;

public final class a_2 implements Runnable {
    private final ImageGLSurfaceView view;
    private final ImageGLSurfaceView.QueryResultBitmapCallback callback;

    public a_2(ImageGLSurfaceView view, ImageGLSurfaceView.QueryResultBitmapCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap shown = view.getShownBitmap();
        callback.get(shown == null ? null : shown.copy(Bitmap.Config.ARGB_8888, false));
    }
}
