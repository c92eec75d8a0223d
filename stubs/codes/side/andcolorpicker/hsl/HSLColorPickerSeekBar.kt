// Stand-in for andcolorpicker's hsl.HSLColorPickerSeekBar (codes.side.andcolorpicker, not
// served): edits the hue, saturation or lightness (mode) of an IntegerHSLColor. The mode can be
// set in code or in the layout with app:hslMode="hue|saturation|lightness".
package codes.side.andcolorpicker.hsl

import android.content.Context
import android.util.AttributeSet
import androidx.core.graphics.ColorUtils
import codes.side.andcolorpicker.converter.IntegerHSLColorConverter
import codes.side.andcolorpicker.model.IntegerHSLColor
import colorpicker.ColorPicker
import com.tools.text.curvetextonphoto.R

class HSLColorPickerSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ColorPicker<IntegerHSLColor>(context, attrs, IntegerHSLColor()) {

    enum class Mode(val maxValue: Int) {
        MODE_HUE(360),
        MODE_SATURATION(100),
        MODE_LIGHTNESS(100),
    }

    /** PURE_COLOR draws the track at full saturation and mid lightness; OUTPUT_COLOR with the picked values. */
    enum class ColoringMode {
        PURE_COLOR,
        OUTPUT_COLOR,
    }

    var mode: Mode = Mode.MODE_HUE
        set(value) {
            field = value
            refresh()
        }

    var coloringMode: ColoringMode = ColoringMode.OUTPUT_COLOR
        set(value) {
            field = value
            refresh()
        }

    init {
        val values = context.obtainStyledAttributes(attrs, R.styleable.HSLColorPickerSeekBar)
        mode = Mode.values()[values.getInt(R.styleable.HSLColorPickerSeekBar_hslMode, 0)]
        coloringMode = ColoringMode.values()[values.getInt(R.styleable.HSLColorPickerSeekBar_hslColoringMode, 1)]
        values.recycle()
    }

    override fun maxProgress(): Int = mode.maxValue

    override fun progressOf(color: IntegerHSLColor): Int = when (mode) {
        Mode.MODE_HUE -> color.intH
        Mode.MODE_SATURATION -> color.intS
        Mode.MODE_LIGHTNESS -> color.intL
    }

    override fun applyProgress(color: IntegerHSLColor, progress: Int) {
        when (mode) {
            Mode.MODE_HUE -> color.intH = progress
            Mode.MODE_SATURATION -> color.intS = progress
            Mode.MODE_LIGHTNESS -> color.intL = progress
        }
    }

    override fun copyColor(target: IntegerHSLColor, source: IntegerHSLColor) = target.setFrom(source)

    override fun colorInt(color: IntegerHSLColor): Int = IntegerHSLColorConverter.convertToColorInt(color)

    override fun trackColors(color: IntegerHSLColor): IntArray {
        val pure = coloringMode == ColoringMode.PURE_COLOR
        val s = if (pure) 1f else color.intS / 100f
        val l = if (pure) 0.5f else color.intL / 100f
        val h = color.intH.toFloat()
        return when (mode) {
            Mode.MODE_HUE -> IntArray(7) { ColorUtils.HSLToColor(floatArrayOf(it * 60f, s, l)) }
            Mode.MODE_SATURATION -> intArrayOf(
                ColorUtils.HSLToColor(floatArrayOf(h, 0f, l)),
                ColorUtils.HSLToColor(floatArrayOf(h, 1f, l)),
            )
            Mode.MODE_LIGHTNESS -> intArrayOf(
                ColorUtils.HSLToColor(floatArrayOf(h, s, 0f)),
                ColorUtils.HSLToColor(floatArrayOf(h, s, 0.5f)),
                ColorUtils.HSLToColor(floatArrayOf(h, s, 1f)),
            )
        }
    }
}
