// Stand-in for andcolorpicker's model.ColorKey (codes.side.andcolorpicker, not served).
package codes.side.andcolorpicker.model

enum class ColorKey {
    HSL
}
