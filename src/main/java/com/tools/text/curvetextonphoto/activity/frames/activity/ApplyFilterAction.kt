package com.tools.text.curvetextonphoto.activity.frames.activity

import org.wysaid.nativePort.CGENativeLibrary

class ApplyFilterAction(
    private val activity: FramesEditorActivity,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        activity.apply {
            // position must be a valid index into currentList.
            filtersAdapter.currentList[position].byMe = false
            currentFilter = filtersAdapter.currentList[position].effectFilter.toString()
            // Always filters sourceBitmap, so switching filters never stacks effects. A null
            // result leaves the previous image shown.
            val filteredBitmap =
                CGENativeLibrary.filterImage_MultipleEffects(sourceBitmap,
                    "$currentFilter @blur lerp 0.0", 1.0f)
            if (filteredBitmap != null) {
                binding.zoomImage.setImageBitmap(filteredBitmap)
            }
            // The old selection is cleared before the new one is stored.
            filtersAdapter.clearSelection(filtersAdapter.selectedFilter)
            filtersAdapter.selectedFilter = filtersAdapter.currentList[position]
            filtersAdapter.notifyDataSetChanged()
            filtersAdapter.notifyDataSetChanged()
        }
    }
}
