package app.frames.editor

import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import model.FilterItem

/**
 * Sets the loaded items to the adapter.
 */
internal suspend fun FiltersLoadCoroutine(
    items: ArrayList<FilterItem>,
    activity: FramesEditorActivity
) {
        // Show images in RecyclerView
        activity.adapter.submitList(items)
}
