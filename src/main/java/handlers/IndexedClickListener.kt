package handlers

import android.view.View
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity

/** Bottom tab [index] of the frame editor; 5 is the flip tab, which opens the flip panel. */
class IndexedClickListener(private val index: Int, private val activity: FramesEditorActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            5 -> activity.showBottomLayout(activity.binding.linearEighth, activity.binding.linearSecond)
        }
    }
}
