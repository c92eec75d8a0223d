/*
 * Click listener whose kind picks the action: 0 opens the adjust panel through showBottomLayout,
 * and any other kind mirrors the photo vertically.
 */
package app.frames.editor

import android.view.View
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity

/** Kind 0: the adjust tab opens the adjust panel (padding, rotation). Kind 1: flips the photo vertically. */
class AdjustTabOrVerticalFlipClick(private val activity: FramesEditorActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = activity.binding
        // Every kind except 0 takes the flip branch. Negating scaleY toggles it, so a scale of 1
        // becomes -1 and a second click restores 1.
        when (kind) {
            0 -> activity.showBottomLayout(binding.linearFourth, binding.rootLayout)
            else -> binding.zoomImage.scaleY = -binding.zoomImage.scaleY
        }
    }
}
