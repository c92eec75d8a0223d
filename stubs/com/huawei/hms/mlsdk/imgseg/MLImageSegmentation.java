// Stand-in for com.huawei.hms.mlsdk.imgseg.MLImageSegmentation (Huawei HMS ML Kit, not served):
// holds the foreground that the stand-in analyzer cut out.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

public final class MLImageSegmentation {
    private final Bitmap foreground;

    MLImageSegmentation(Bitmap foreground) {
        this.foreground = foreground;
    }

    public Bitmap getForeground() {
        return foreground;
    }
}
