/*
 * Sets up color controls for tinting an image. Three HSL seek bars (hue, saturation, alpha) are
 * registered in one picker group so they edit a single shared color. Each change is converted to a
 * color int and applied as a color filter on imageSecond. A click handler on imageFirst is also
 * attached.
 */
package app.frames.editor

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import codes.side.andcolorpicker.model.IntegerHSLColor
import codes.side.andcolorpicker.group.registerPickers

class SetColorCoroutine(private val activity: FramesEditorActivity){

    fun setColor() {
            // The hue bar is drawn in plain hue colors.
            activity.binding.hueColorPicker.mode = HSLColorPickerSeekBar.Mode.MODE_HUE
            activity.binding.hueColorPicker.coloringMode = HSLColorPickerSeekBar.ColoringMode.PURE_COLOR
            val colorPickerGroup = color.picker.ColorPickerGroup<IntegerHSLColor>()
            // Registering the pickers in one group makes a change on any bar update the shared
            // color the others show.
            colorPickerGroup.registerPickers(
                activity.binding.hueColorPicker,
                activity.binding.saturationColorPicker,
                activity.binding.alphaColorPicker
            )
            colorPickerGroup.addListener(object : colorpicker.ColorPicker.DefaultListener<colorpicker.ColorPicker<IntegerHSLColor>, IntegerHSLColor>() {
                override fun onColorChanged(picker: colorpicker.ColorPicker<IntegerHSLColor>, color: IntegerHSLColor, value: Int) {
                    // Convert the picked HSL color to a color int for the tint
                    val colorInt = codes.side.andcolorpicker.converter.ColorConverterHub.getConverterByKey(color.colorKey).convertToColorInt(color)
                    // setColorFilter tints imageSecond with the picked color, alpha included.
                    activity.binding.imageSecond.setColorFilter(colorInt)
                }
            })

            // The handler gets the activity and the fixed value 1.
            activity.binding.imageFirst
                .setOnClickListener(FramesTabOrColorResetClick(activity, 1))
        }
}
