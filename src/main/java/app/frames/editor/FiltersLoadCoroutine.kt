package app.frames.editor

import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import model.FrameItem

/**
 * Sets the loaded items to the adapter.
 */
internal suspend fun FiltersLoadCoroutine(
    items: ArrayList<FrameItem>,
    activity: FramesEditorActivity
) {
        // Show images in RecyclerView
        activity.adapter.submitList(items)
}
