// Stand-in for andcolorpicker's group.registerPickers (codes.side.andcolorpicker, not served),
// over the app's copy of its group class, color.picker.ColorPickerGroup: each picker joins
// the group, which then keeps them on one colour.
package codes.side.andcolorpicker.group

import color.picker.ColorPickerGroup
import colorpicker.ColorPicker
import colormodel.Color

fun <C : Color> ColorPickerGroup<C>.registerPickers(vararg pickers: ColorPicker<C>) {
    for (picker in pickers) {
        registerPicker(picker)
    }
}
