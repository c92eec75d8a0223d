package app.frames.editor

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import codes.side.andcolorpicker.model.IntegerHSLColor as e_2
import codes.side.andcolorpicker.group.registerPickers

class SetColorCoroutine(private val activity: FramesEditorActivity){

    fun setColor() {
            activity.binding.hueColorPicker.mode = HSLColorPickerSeekBar.Mode.MODE_HUE
            activity.binding.hueColorPicker.coloringMode = HSLColorPickerSeekBar.ColoringMode.PURE_COLOR
            val colorPickerGroup = color.picker.ColorPickerGroup<e_2>()
            colorPickerGroup.registerPickers(
                activity.binding.hueColorPicker,
                activity.binding.saturationColorPicker,
                activity.binding.alphaColorPicker
            )
            colorPickerGroup.addListener(object : colorpicker.ColorPicker.DefaultListener<colorpicker.ColorPicker<e_2>, e_2>() {
                override fun onColorChanged(v: colorpicker.ColorPicker<e_2>, color: e_2, a: Int) {
                    // The group is typed to e_2, so each reported color is cast to it; any other
                    // color type would throw ClassCastException here.
                    val hslColor = color as e_2
                    // Convert the picked HSL color to a color int for the tint
                    val value = codes.side.andcolorpicker.converter.ColorConverterHub.getConverterByKey(hslColor.colorKey).convertToColorInt(hslColor)
                    // Each reported color replaces any earlier filter on imageSecond.
                    activity.binding.imageSecond.setColorFilter(value)
                }
            })

            activity.binding.imageFirst
                .setOnClickListener(ClickListener(activity, 1))
        }
}
