// Stand-in for org.wysaid.nativePort.CGENativeLibrary (android-GPUImage-plus, a GL filter
// renderer; not served): the plain stand-in's filtered result is a copy of the bitmap given.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public final class CGENativeLibrary {
    private CGENativeLibrary() {
    }

    /**
     * Ignores config and intensity, unlike the library, which renders the bitmap through that
     * filter.
     */
    public static Bitmap filterImage_MultipleEffects(Bitmap bitmap, String config, float intensity) {
        if (bitmap == null) {
            return null;
        }
        Bitmap.Config bitmapConfig = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        return bitmap.copy(bitmapConfig, true);
    }
}
