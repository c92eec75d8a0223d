/*
 * Starts SaveImageCoroutine in a coroutine tied to the activity's lifecycle, so the work is
 * cancelled if the activity is destroyed first.
 */
package app.frames.editor

import androidx.lifecycle.lifecycleScope
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import kotlinx.coroutines.launch

/** The frame editor's save icon (after the storage permission): renders and saves the framed photo. */
class FramesEditorListener(private val activity: FramesEditorActivity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            SaveImageCoroutine(activity)
        }
    }
}
