// Stand-in for org.wysaid.view.ImageGLSurfaceView (android-GPUImage-plus, a GL filter view; not
// served): a plain view that shows the bitmap it is given. The filter config is kept and run
// through the CGENativeLibrary stand-in; GL events run on the main looper.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.wysaid.nativePort.CGENativeLibrary;

public class ImageGLSurfaceView extends ImageView {
    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private Bitmap source;
    private Bitmap shown;
    private String filterConfig = "";

    public ImageGLSurfaceView(Context context) {
        super(context);
    }

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        if (callback != null) {
            // Posted at once, while the library calls it when its GL surface is created.
            main.post(callback::surfaceCreated);
        }
    }

    public void queueEvent(Runnable event) {
        // Runs on the main thread here, while GLSurfaceView runs queued events on its GL thread.
        main.post(event);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        render();
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config == null ? "" : config;
        render();
    }

    /** The bitmap on screen, with the filter applied. */
    public Bitmap getShownBitmap() {
        return shown;
    }

    private void render() {
        shown = filterConfig.isEmpty() || source == null
                ? source
                : CGENativeLibrary.filterImage_MultipleEffects(source, filterConfig, 1.0f);
        super.setImageBitmap(shown);
    }
}
