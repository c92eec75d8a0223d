/*
 * Reacts only to progress changes, whether from the user or from code, applying each value as
 * rotation degrees on the frame image and showing it as text. Touch start and stop are ignored.
 */
package app.frames.editor

import android.widget.SeekBar
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity

/** The frame rotation bar: turns the frame by the bar's degrees and shows them in the label. */
class SeekBarListener(private val activity: FramesEditorActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        activity.binding.imageSecond.rotation = progress.toFloat()
        activity.binding.textThird.text = "$progress"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
