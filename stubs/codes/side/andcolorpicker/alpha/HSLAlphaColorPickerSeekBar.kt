// Stand-in for andcolorpicker's alpha.HSLAlphaColorPickerSeekBar (codes.side.andcolorpicker, not
// served): edits the alpha (0..255) of an IntegerHSLColor.
package codes.side.andcolorpicker.alpha

import android.content.Context
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils
import codes.side.andcolorpicker.converter.IntegerHSLColorConverter
import codes.side.andcolorpicker.model.IntegerHSLColor
import colorpicker.ColorPicker

class HSLAlphaColorPickerSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ColorPicker<IntegerHSLColor>(context, attrs, IntegerHSLColor()) {

    init {
        refresh()
    }

    override fun maxProgress(): Int = 255

    override fun progressOf(color: IntegerHSLColor): Int = color.intA

    override fun applyProgress(color: IntegerHSLColor, progress: Int) {
        color.intA = progress
    }

    override fun copyColor(target: IntegerHSLColor, source: IntegerHSLColor) = target.setFrom(source)

    override fun colorInt(color: IntegerHSLColor): Int = IntegerHSLColorConverter.convertToColorInt(color)

    override fun trackColors(color: IntegerHSLColor): IntArray {
        val opaque = ColorUtils.setAlphaComponent(colorInt(color), 255)
        return intArrayOf(ColorUtils.setAlphaComponent(opaque, 0), opaque)
    }
}
