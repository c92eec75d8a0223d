/*
 * Lays every child out in the first Part of the chosen arrangement, then in dispatchDraw draws the
 * children again once for each later Part through a clip and a canvas transform. The arrangement
 * is read from the tag afresh in each layout and each draw, so both passes use the same list as
 * long as the tag is unchanged between them. Subclasses only supply the fraction rectangles; all
 * pixel rounding happens in rect, so the laid-out child and the copies use the same edges.
 */
package com.tools.text.curvetextonphoto.mirror

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of the mirror views: the child (the photo's ImageView) is laid out in the first part; every
 * other part draws that same picture again, scaled into the part and flipped as the part says.
 * Which arrangement a view shows is chosen by its android:tag (an index into [variants]).
 */
abstract class MirrorLayer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** One area of the view, in fractions of its size; flipX/flipY mirror the photo in it. */
    class Part(
        val left: Float, val top: Float, val right: Float, val bottom: Float,
        val flipX: Boolean = false, val flipY: Boolean = false, val alpha: Float = 1f,
    )

    protected abstract val variants: List<List<Part>>

    /**
     * A missing or non-numeric tag gives index 0, and an out-of-range number is clamped, so tag 9
     * with four variants picks index 3.
     */
    private val parts: List<Part>
        get() = variants[(tag?.toString()?.toIntOrNull() ?: 0).coerceIn(0, variants.size - 1)]

    init {
        setWillNotDraw(false)
    }

    /** The part's area in whole pixels, so the photo's child fills it and the parts meet. */
    private fun rect(part: Part) = RectF(Rect(Math.round(part.left * width), Math.round(part.top * height),
        Math.round(part.right * width), Math.round(part.bottom * height)))

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val source = rect(parts[0])
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Each child is forced to the exact pixel size of the first part, so its size matches
            // the source rectangle that dispatchDraw scales the copies from.
            child.measure(
                MeasureSpec.makeMeasureSpec(source.width().toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(source.height().toInt(), MeasureSpec.EXACTLY),
            )
            child.layout(source.left.toInt(), source.top.toInt(), source.left.toInt() + source.width().toInt(), source.top.toInt() + source.height().toInt())
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Draws the children once in their laid-out place; the loop below repeats the same call
        // under each part's transform.
        super.dispatchDraw(canvas)
        val all = parts
        val source = rect(all[0])
        // When the first part has no area there is nothing to copy, and the scale factors below
        // would divide by zero.
        if (source.width() <= 0f || source.height() <= 0f) return
        for (part in all.drop(1)) {
            val dest = rect(part)
            // A part with alpha below 1 draws into an offscreen layer clipped to dest at that
            // opacity, so 0.5 gives 127 of 255; either branch returns the count that
            // restoreToCount undoes.
            val save = if (part.alpha < 1f) canvas.saveLayerAlpha(dest, (part.alpha * 255).toInt()) else canvas.save()
            canvas.clipRect(dest)
            // The transforms act on points in reverse order: shift the source corner to the
            // origin, scale (negated on a flipped axis), then place at dest's left/top, or at
            // right/bottom when flipped so the mirrored picture lands inside dest. With source x
            // 0..300 and dest 300..600 flipped, x=0 maps to 600 and x=300 to 300.
            canvas.translate(if (part.flipX) dest.right else dest.left, if (part.flipY) dest.bottom else dest.top)
            canvas.scale(
                (if (part.flipX) -1f else 1f) * dest.width() / source.width(),
                (if (part.flipY) -1f else 1f) * dest.height() / source.height(),
            )
            canvas.translate(-source.left, -source.top)
            // The clip set before the transforms, in view coordinates, keeps this copy inside
            // dest.
            super.dispatchDraw(canvas)
            // Undoes the clip, the transform and any alpha layer before the next part starts from
            // a clean canvas.
            canvas.restoreToCount(save)
        }
    }
}
