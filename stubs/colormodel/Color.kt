// Stand-in for andcolorpicker's model.Color (codes.side.andcolorpicker, not served), under the
// name the app's copy color/picker/ColorPickerGroup.kt imports.
package colormodel

import codes.side.andcolorpicker.model.ColorKey

interface Color {
    val colorKey: ColorKey
}
