// Stand-in for com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer (Huawei HMS ML Kit, not
// served): the segmentation result holds the bitmap given; no bitmap fails like "no body found".
package com.huawei.hms.mlsdk.imgseg;

import android.util.SparseArray;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

public final class MLImageSegmentationAnalyzer {
    private final MLImageSegmentationSetting setting;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        if (frame == null || frame.readBitmap() == null) {
            return Task.forException(new IllegalArgumentException("No image to analyse."));
        }
        return Task.forResult(new MLImageSegmentation(frame.readBitmap()));
    }

    public SparseArray<MLImageSegmentation> analyseFrame(MLFrame frame) {
        SparseArray<MLImageSegmentation> results = new SparseArray<>();
        if (frame != null && frame.readBitmap() != null) {
            results.put(0, new MLImageSegmentation(frame.readBitmap()));
        }
        return results;
    }

    public void stop() {
    }
}
