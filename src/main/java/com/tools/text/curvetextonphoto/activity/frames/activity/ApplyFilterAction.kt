/*
 * Applies the filter at one adapter position in the frames editor. It unlocks the filter and
 * records its name as currentFilter, then runs sourceBitmap through the native filter library and
 * moves the adapter's selection to that item.
 */
package com.tools.text.curvetextonphoto.activity.frames.activity

import org.wysaid.nativePort.CGENativeLibrary
import ui.adapters.FilterListAdapter

class ApplyFilterAction(
    private val activity: FramesEditorActivity,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        activity.apply {
            adapter.currentList[position].locked = false
            currentFilter = adapter.currentList[position].name
            val filteredBitmap =
                CGENativeLibrary.filterImage_MultipleEffects(sourceBitmap,
                    "$currentFilter @blur lerp 0.0", 1.0f)
            // When the native call returns null, the image already on screen stays as it is.
            if (filteredBitmap != null) {
                binding.zoomImage.setImageBitmap(filteredBitmap)
            }
            FilterListAdapter.deselect(adapter.selected)
            adapter.selected = adapter.currentList[position]
            adapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
        }
    }
}
