// Stand-in for andcolorpicker's converter.ColorConverterHub and ColorConverter
// (codes.side.andcolorpicker, not served): turns a picker colour into an ARGB int.
package codes.side.andcolorpicker.converter

import androidx.core.graphics.ColorUtils
import codes.side.andcolorpicker.model.ColorKey
import codes.side.andcolorpicker.model.IntegerHSLColor
import colormodel.Color

interface ColorConverter {
    fun convertToColorInt(color: Color): Int
}

object IntegerHSLColorConverter : ColorConverter {
    override fun convertToColorInt(color: Color): Int {
        val hsl = color as IntegerHSLColor
        val rgb = ColorUtils.HSLToColor(
            floatArrayOf(hsl.intH.toFloat(), hsl.intS / 100f, hsl.intL / 100f)
        )
        return ColorUtils.setAlphaComponent(rgb, hsl.intA)
    }
}

object ColorConverterHub {
    @JvmStatic
    fun getConverterByKey(key: ColorKey): ColorConverter = when (key) {
        // Only HSL exists here; andcolorpicker's hub also converts its RGB, LAB and CMYK colours.
        ColorKey.HSL -> IntegerHSLColorConverter
    }
}
