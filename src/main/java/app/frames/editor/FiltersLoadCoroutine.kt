package app.frames.editor

import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel

/**
 * Sets the loaded items to the adapter.
 */
internal suspend fun FiltersLoadCoroutine(
    items: ArrayList<FramesModel>,
    activity: FramesEditorActivity
) {
        // Show images in RecyclerView
        activity.adapter.setItems(items)
}
