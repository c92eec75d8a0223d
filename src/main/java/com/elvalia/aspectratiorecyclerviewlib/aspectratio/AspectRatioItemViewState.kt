/*
 * Computes the preview box in pixels from the 32dp side and the ratio; free ratios and equal sides
 * give a square.
 */
package com.elvalia.aspectratiorecyclerviewlib.aspectratio

import android.content.Context
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio

/**
 * One entry of the ratio list: the ratio, whether it is chosen, and the size of its preview box
 * (the longer side is 32dp).
 */
data class AspectRatioItemViewState(val aspectRatio: AspectRatio, val isSelected: Boolean) {

    private fun side(context: Context) = 32f * context.resources.displayMetrics.density

    /**
     * At density 2 the side is 64 px, so 16:9 gives 64 wide and 64 * 9 / 16 = 36 high, and 9:16
     * gives the reverse.
     */
    fun getAspectWidth(context: Context): Int =
        if (aspectRatio.isFree() || aspectRatio.widthRatio >= aspectRatio.heightRatio) side(context).toInt()
        else (side(context) * aspectRatio.widthRatio / aspectRatio.heightRatio).toInt()

    fun getAspectHeight(context: Context): Int =
        if (aspectRatio.isFree() || aspectRatio.heightRatio >= aspectRatio.widthRatio) side(context).toInt()
        else (side(context) * aspectRatio.heightRatio / aspectRatio.widthRatio).toInt()
}
