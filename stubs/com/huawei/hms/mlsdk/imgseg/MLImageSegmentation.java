// Stand-in for com.huawei.hms.mlsdk.imgseg.MLImageSegmentation (Huawei HMS ML Kit, not served):
// the stand-in's foreground is the analysed bitmap itself.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

public final class MLImageSegmentation {
    private final Bitmap original;

    MLImageSegmentation(Bitmap original) {
        this.original = original;
    }

    public Bitmap getForeground() {
        return original;
    }

    public Bitmap getOriginal() {
        return original;
    }
}
