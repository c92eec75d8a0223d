/*
 * Click listener whose kind picks the action: 0 opens the frames panel through showBottomLayout,
 * and any other kind clears the colour filter on the frame image.
 */
package app.frames.editor

import android.view.View
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity

/** Kind 0: the frames tab opens the frames panel. Kind 1: the reset button removes the frame's tint. */
class FramesTabOrColorResetClick(private val activity: FramesEditorActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = activity.binding
        // Any kind except 0 clears the filter. Clearing shows the frame in its own colours again
        // and has no effect if no tint was set.
        when (kind) {
            0 -> activity.showBottomLayout(binding.linearNinth, binding.constraintThird)
            else -> binding.imageSecond.clearColorFilter()
        }
    }
}
