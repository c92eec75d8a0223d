package app.frames.editor

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import j3.e_2
import coroutine.support.h0_2

class SetColorCoroutine(private val activity: FramesEditorActivity){

    fun setColor() {
            activity.binding.hueSeekBar.mode = HSLColorPickerSeekBar.Mode.MODE_HUE
            activity.binding.hueSeekBar.coloringMode = HSLColorPickerSeekBar.ColoringMode.PURE_COLOR
            val colorPickerGroup = h3.a_2<e_2>()
            h0_2.H(
                colorPickerGroup,
                activity.binding.hueSeekBar,
                activity.binding.lightnessColorPickerSeekBar,
                activity.binding.alphaColorPickerSeekBar
            )
            colorPickerGroup.k(object : l3.a_2.a_3() {
                override fun f(v: l3.a_2, color: j3.a_2, a: Int) {
                    // The group is typed to e_2, so each reported color is cast to it; any other
                    // color type would throw ClassCastException here.
                    val hslColor = color as e_2
                    // Convert the picked HSL color to a color int for the tint
                    val value = g3.b_2.a(hslColor.b).b(hslColor)
                    // Each reported color replaces any earlier filter on imageSecond.
                    activity.binding.imageSecond.setColorFilter(value)
                }
            })

            activity.binding.imageFirst
                .setOnClickListener(ClickListener(activity, 1))
        }
}
