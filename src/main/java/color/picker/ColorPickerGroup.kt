package color.picker

import colormodel.Color
import colorpicker.ColorPicker

class ColorPickerGroup<C : Color> : ColorPicker.ColorPickerListener<ColorPicker<C>, C>,
    Iterable<ColorPicker<C>> {

    /**
     * Insertion-ordered set: pickers are updated in the order they were added, and each picker
     * appears only once.
     */
    private val pickers = linkedSetOf<ColorPicker<C>>()

    private val listeners = hashSetOf<ColorPicker.ColorPickerListener<ColorPicker<C>, C>>()

    override fun onColorChanged(picker: ColorPicker<C>, color: C, colorRgba: Int) {
        // The other pickers are synced before the group's listeners hear of the change, so
        // listeners see the whole group already on the new color.
        updatePickers(picker, color)
        for (listener in listeners) {
            listener.onColorChanged(picker, color, colorRgba)
        }
    }

    override fun onColorPreview(picker: ColorPicker<C>, color: C, colorRgba: Int, fromUser: Boolean) {
        updatePickers(picker, color)
        for (listener in listeners) {
            listener.onColorPreview(picker, color, colorRgba, fromUser)
        }
    }

    override fun onColorFinished(picker: ColorPicker<C>, color: C, colorRgba: Int, valueChanged: Boolean) {
        updatePickers(picker, color)
        for (listener in listeners) {
            listener.onColorFinished(picker, color, colorRgba, valueChanged)
        }
    }

    override fun iterator() = pickers.iterator()

    /** Adds the picker to the group and subscribes the group to its changes. */
    fun registerPicker(picker: ColorPicker<C>) {
        pickers += picker
        picker.addListener(this)
    }

    fun addListener(listener: ColorPicker.DefaultListener<ColorPicker<C>, C>) {
        listeners += listener
    }

    private fun updatePickers(source: ColorPicker<C>, color: C) {
        // The other pickers must not notify the listeners about
        // their color change while they take over the picked color,
        // so that all pickers of the group act as one picker.
        for (picker in pickers) {
            picker.setNotifyListeners(false)
        }

        // The source picker is skipped because it already holds the color it reported.
        for (picker in pickers.filter { it != source }) {
            picker.setPickedColor(color)
        }

        // Notifications come back on for every picker, the source included, so later user input is
        // reported again.
        for (picker in pickers) {
            picker.setNotifyListeners(true)
        }
    }
}
