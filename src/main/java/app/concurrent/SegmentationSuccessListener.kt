/*
 * Adapts the segmentation task's success callback to a plain Kotlin function. When the result has
 * no foreground bitmap, it returns without calling onSegmented and reports no failure.
 */
package app.concurrent

import android.graphics.Bitmap
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation
import com.tools.text.curvetextonphoto.activity.AdsActivity

/**
 * Success listener of AdsActivity.segmentBitmap: hands the segmented foreground to onSegmented.
 */
class SegmentationSuccessListener(
    private val activity: AdsActivity,
    private val onSegmented: (Bitmap) -> Unit,
) : OnSuccessListener<MLImageSegmentation> {
    override fun onSuccess(result: MLImageSegmentation) {
        val foreground = result.foreground ?: return
        onSegmented(foreground)
    }
}
