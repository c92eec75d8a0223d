/*
 * Click listener whose kind picks the action: 0 opens the filters panel through showBottomLayout,
 * and any other kind mirrors the photo horizontally.
 */
package app.frames.editor

import android.view.View
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity

/** Kind 0: the filter tab opens the filters panel. Kind 1: flips the photo horizontally. */
class FilterTabOrHorizontalFlipClick(private val activity: FramesEditorActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = activity.binding
        // Every kind except 0 takes the flip branch. Negating scaleX toggles it, so a scale of 1
        // becomes -1 and a second click restores 1.
        when (kind) {
            0 -> activity.showBottomLayout(binding.linearSeventh, binding.constraintSecond)
            else -> binding.zoomImage.scaleX = -binding.zoomImage.scaleX
        }
    }
}
