/*
 * Static entry point for Java; blendARGB interpolates alpha, red, green and blue separately.
 */
package colors

import androidx.core.graphics.ColorUtils

object ColorBlend {
    /** Mixes [from] towards [to] by [ratio] (0 keeps from, 1 gives to). */
    @JvmStatic
    fun blend(from: Int, to: Int, ratio: Float): Int = ColorUtils.blendARGB(from, to, ratio)
}
