// Stand-in for andcolorpicker's ColorSeekBar (codes.side.andcolorpicker, not served), under the
// name the app's copy color/picker/ColorPickerGroup.kt imports: a SeekBar that edits one
// component of its picked colour and tells its listeners.
package colorpicker

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.SeekBar
import colormodel.Color

abstract class ColorPicker<C : Color>(
    context: Context,
    attrs: AttributeSet?,
    private val color: C,
) : SeekBar(context, attrs), SeekBar.OnSeekBarChangeListener {

    interface ColorPickerListener<P : ColorPicker<C>, C : Color> {
        fun onColorChanged(picker: P, color: C, value: Int)
        fun onColorPreview(picker: P, color: C, value: Int, fromUser: Boolean)
        fun onColorFinished(picker: P, color: C, value: Int, valueChanged: Boolean)
    }

    open class DefaultListener<P : ColorPicker<C>, C : Color> : ColorPickerListener<P, C> {
        override fun onColorChanged(picker: P, color: C, value: Int) {}
        override fun onColorPreview(picker: P, color: C, value: Int, fromUser: Boolean) {}
        override fun onColorFinished(picker: P, color: C, value: Int, valueChanged: Boolean) {}
    }

    private val listeners = LinkedHashSet<ColorPickerListener<ColorPicker<C>, C>>()
    private var notifyListeners = true
    private var startProgress = 0
    private var updating = false

    val pickedColor: C get() = color

    init {
        setOnSeekBarChangeListener(this)
    }

    /** The component this picker edits: its range, reading it and writing it. */
    protected abstract fun maxProgress(): Int
    protected abstract fun progressOf(color: C): Int
    protected abstract fun applyProgress(color: C, progress: Int)
    protected abstract fun copyColor(target: C, source: C)
    protected abstract fun colorInt(color: C): Int

    /** Colours drawn along the track, left to right. */
    protected abstract fun trackColors(color: C): IntArray

    fun addListener(listener: ColorPickerListener<ColorPicker<C>, C>) {
        listeners += listener
    }

    fun setNotifyListeners(notify: Boolean) {
        notifyListeners = notify
    }

    fun setPickedColor(newColor: C) {
        copyColor(color, newColor)
        refresh()
        notifyChanged(false)
    }

    /** Puts range, position and track in line with the picked colour without editing it. */
    protected fun refresh() {
        updating = true
        max = maxProgress()
        progress = progressOf(color)
        updating = false
        drawTrack()
    }

    private fun drawTrack() {
        background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, trackColors(color)).apply {
            cornerRadius = 12 * resources.displayMetrics.density
        }
    }

    private fun notifyChanged(fromUser: Boolean) {
        if (!notifyListeners) return
        val value = colorInt(color)
        for (listener in listeners.toList()) {
            if (fromUser) listener.onColorPreview(this, color, value, true)
            listener.onColorChanged(this, color, value)
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (updating) return
        applyProgress(color, progress)
        drawTrack()
        notifyChanged(fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        startProgress = progress
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (!notifyListeners) return
        val value = colorInt(color)
        for (listener in listeners.toList()) {
            listener.onColorFinished(this, color, value, progress != startProgress)
        }
    }
}
