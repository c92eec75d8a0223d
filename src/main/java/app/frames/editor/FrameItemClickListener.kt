/*
 * Reacts to the picker settling on a position. If that item's id differs from the stored selected
 * id, it stores the new id, refreshes the displayed list, and passes the item's image to
 * activity.applyFrame.
 */
package app.frames.editor

import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import com.tools.text.curvetextonphoto.activity.frames.utils.PickerLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Applies the frame picked in the picker.
 */
internal class FrameItemClickListener(
    private val activity: FramesEditorActivity
) : PickerLayoutManager.PickerItemListener {
    override fun onPickerItemSelected(pos: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            // Choosing the frame that is already selected does nothing, so the same frame is never
            // reloaded. pos must be a valid index into currentList.
            if (activity.presenter.selectedId == activity.presenter.currentList[pos].id) {
                return@launch
            }
            // Redraw images into recycler
            val adapter = activity.presenter
            adapter.selectedId = activity.presenter.currentList[pos].id
            // Redraws every item, so both the old and the new selection update their look.
            adapter.notifyDataSetChanged()
            // Show frame loading progress
            activity.applyFrame(activity.presenter.currentList[pos].image)
        }
    }
}
