// Stand-in for andcolorpicker's model.IntegerHSLColor (codes.side.andcolorpicker, not served):
// hue 0..360, saturation and lightness 0..100, alpha 0..255.
package codes.side.andcolorpicker.model

import colormodel.Color

class IntegerHSLColor : Color {
    override val colorKey: ColorKey = ColorKey.HSL
    var intH: Int = 0
    var intS: Int = 100
    var intL: Int = 50
    var intA: Int = 255

    fun setFrom(other: IntegerHSLColor) {
        intH = other.intH
        intS = other.intS
        intL = other.intL
        intA = other.intA
    }
}
