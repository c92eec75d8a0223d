/*
 * Copies the cached frames, falls back to the selected frame alone when the cache is empty, then
 * switches to the main thread to give the list to the adapter and reveal the strip.
 */
package app.frames.editor

import android.view.View
import app.frames.FramesApiFragment
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the editor's frame strip with the frames of the category the frame was picked from
 * (the list FrameSelectHandler copied), marks the chosen frame and shows the strip.
 */
internal suspend fun loadFramesCoroutine(activity: FramesEditorActivity) {
    // A copy, so later changes to the shared cache leave the list handed to the adapter untouched.
    val frames = ArrayList(FramesApiFragment.cachedFrames)
    if (frames.isEmpty()) activity.selectedFrame?.let { frames.add(it) }
    withContext(Dispatchers.Main) {
        val adapter = FramesEditorActivity.getPresenter(activity)
        // Setting selectedId before submitList lets the adapter mark the chosen frame as the items
        // are first bound.
        adapter.selectedId = activity.selectedFrame?.id
        adapter.submitList(frames)
        activity.binding.recyclerSecond.adapter = adapter
        activity.binding.animationSecond.visibility = View.GONE
        activity.binding.recyclerSecond.visibility = View.VISIBLE
        // Returns -1 when no frame matches the selected id; the strip then stays at its current
        // scroll position.
        val index = frames.indexOfFirst { it.id == activity.selectedFrame?.id }
        if (index >= 0) activity.binding.recyclerSecond.scrollToPosition(index)
    }
}
