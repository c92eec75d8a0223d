/*
 * Re-scales and fades every child after each layout pass and each horizontal scroll. It reports
 * the centre item when a scroll the user dragged comes to rest. Both steps measure the distance
 * from a child's centre to the view's horizontal centre. The four effect fields start off or at
 * zero, so the picker looks plain until they are set. Only horizontal scrolling re-scales, because
 * scrollVerticallyBy is not overridden.
 */
package com.tools.text.curvetextonphoto.activity.frames.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Horizontal picker of the frame strip: items away from the centre shrink ([isScaleDown],
 * [shrinkRatio]) and fade ([changeAlpha], [alphaRatio]); when scrolling stops, the item at the
 * centre is reported to [onItemSelectedListener].
 */
class PickerLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    var changeAlpha = false
    var alphaRatio = 0f
    var isScaleDown = false
    var shrinkRatio = 0f
    var onItemSelectedListener: PickerItemListener? = null
    /**
     * Set at the start of a drag. A fling or settle that follows keeps it set, and it is cleared
     * at the next idle state.
     */
    private var dragged = false

    interface PickerItemListener {
        fun onPickerItemSelected(pos: Int)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Only a scroll the user dragged picks a frame; scrolls made by code do not.
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) dragged = true
        if (state != RecyclerView.SCROLL_STATE_IDLE || !dragged) return
        dragged = false
        val centre = width / 2f
        var closest: Int = RecyclerView.NO_POSITION
        var best = Float.MAX_VALUE
        // The comparison is strict, so on a tie the first child visited wins.
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val distance = abs(centre - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f)
            if (distance < best) {
                best = distance
                closest = getPosition(child)
            }
        }
        // With no children attached, closest stays NO_POSITION and no listener is called.
        if (closest != RecyclerView.NO_POSITION) onItemSelectedListener?.onPickerItemSelected(closest)
    }

    private fun scaleChildren() {
        // Before the first layout the width is 0, and centre would be 0, making the division below
        // divide by zero.
        if (width == 0) return
        val centre = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // Example: width 1000, so centre is 500; a child spanning 700–900 has its centre at
            // 800, distance 300, fraction 0.6. With shrinkRatio 0.3 its scale is 0.82. A child at
            // the edge or beyond clamps to fraction 1.
            val fraction = min(1f, abs(centre - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f) / centre)
            if (isScaleDown) {
                val scale = 1f - shrinkRatio * fraction
                child.scaleX = scale
                child.scaleY = scale
            }
            if (changeAlpha) child.alpha = 1f - alphaRatio * fraction
        }
    }
}
