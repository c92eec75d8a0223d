/*
 * Two coordinate spaces meet here: cropRect stays in bitmap pixels, while onDraw fits the bitmap
 * into the view, records where in imageRect and draws the crop through toView. Touches go the
 * other way: ACTION_DOWN picks a drag target with hitTest, and each ACTION_MOVE divides the finger
 * step by the current scale and passes it to the corner, edge or move handler, each of which keeps
 * the rectangle inside the bitmap. Setting the bitmap or the ratio recentres the rectangle and
 * drops the user's crop.
 */
package com.elvalia.croppylib.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croppylib.util.model.Corner
import com.elvalia.croppylib.util.model.DraggingState
import com.elvalia.croppylib.util.model.Edge
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Shows the bitmap fitted in the view with a crop rectangle over it. The rectangle is kept in
 * bitmap pixels; its corners and edges can be dragged and its inside moves it.
 */
class CropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var bitmap: Bitmap? = null
        set(value) {
            field = value
            resetCrop()
        }

    var aspectRatio: AspectRatio = AspectRatio.ASPECT_FREE
        set(value) {
            field = value
            resetCrop()
        }

    /** The crop area in bitmap pixels. */
    val cropRect = RectF()

    /**
     * Where the bitmap sits in view pixels. It is set only in onDraw, so it is empty before the
     * first draw and scale() then answers 1.
     */
    private val imageRect = RectF()
    private var state: DraggingState = DraggingState.Idle
    private var lastX = 0f
    private var lastY = 0f
    private val density = resources.displayMetrics.density
    /**
     * Touch tolerance of 24 dp, in view pixels because hitTest compares view coordinates.
     */
    private val touchSlop = 24f * density
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val dimPaint = Paint().apply { color = Color.argb(140, 0, 0, 0) }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 2f * density
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    /**
     * Free gives the whole bitmap; otherwise the largest centred rectangle of the ratio. For 4000
     * x 3000 at 1:1, 4000/3000 > 1 so cw = ch = 3000 and the crop is 500, 0, 3500, 3000.
     */
    private fun resetCrop() {
        val b = bitmap ?: return
        val w = b.width.toFloat()
        val h = b.height.toFloat()
        if (aspectRatio.isFree()) {
            cropRect.set(0f, 0f, w, h)
        } else {
            val r = aspectRatio.widthRatio / aspectRatio.heightRatio
            val cw = if (w / h > r) h * r else w
            val ch = if (w / h > r) h else w / r
            cropRect.set((w - cw) / 2f, (h - ch) / 2f, (w + cw) / 2f, (h + ch) / 2f)
        }
        invalidate()
    }

    /** The part of the bitmap inside the crop rectangle. */
    fun croppedBitmap(): Bitmap? {
        val b = bitmap ?: return null
        // The clamps keep the cut inside the bitmap and at least 1 x 1, so createBitmap gets legal
        // bounds even from a rounded rectangle at the edge. For a 100-wide bitmap with left 99.7
        // and right 100, left becomes 99 and the width of 0 is raised to 1.
        val left = cropRect.left.toInt().coerceIn(0, b.width - 1)
        val top = cropRect.top.toInt().coerceIn(0, b.height - 1)
        val width = cropRect.width().toInt().coerceIn(1, b.width - left)
        val height = cropRect.height().toInt().coerceIn(1, b.height - top)
        return Bitmap.createBitmap(b, left, top, width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val b = bitmap ?: return
        // Fit scale: the smaller of the two view-to-bitmap ratios, so the whole bitmap shows,
        // centred with bars on one axis.
        val scale = min(width / b.width.toFloat(), height / b.height.toFloat())
        val dw = b.width * scale
        val dh = b.height * scale
        imageRect.set((width - dw) / 2f, (height - dh) / 2f, (width + dw) / 2f, (height + dh) / 2f)
        canvas.drawBitmap(b, null, imageRect, bitmapPaint)
        val crop = toView(cropRect)
        // Four strips dim the image outside the crop: full width above and below, then left and
        // right between crop top and bottom.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, crop.top, dimPaint)
        canvas.drawRect(imageRect.left, crop.bottom, imageRect.right, imageRect.bottom, dimPaint)
        canvas.drawRect(imageRect.left, crop.top, crop.left, crop.bottom, dimPaint)
        canvas.drawRect(crop.right, crop.top, imageRect.right, crop.bottom, dimPaint)
        canvas.drawRect(crop, framePaint)
        val r = 6f * density
        for (x in floatArrayOf(crop.left, crop.right)) for (y in floatArrayOf(crop.top, crop.bottom)) {
            canvas.drawCircle(x, y, r, handlePaint)
        }
    }

    private fun scale(): Float = bitmap?.let { if (imageRect.width() > 0f) imageRect.width() / it.width else 1f } ?: 1f

    private fun toView(r: RectF): RectF {
        val s = scale()
        return RectF(imageRect.left + r.left * s, imageRect.top + r.top * s, imageRect.left + r.right * s, imageRect.top + r.bottom * s)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a bitmap the gesture is left unconsumed.
        if (bitmap == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                state = hitTest(event.x, event.y)
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val s = scale()
                // Finger steps in view pixels become bitmap pixels; at scale 0.5 a 10-pixel move
                // shifts the crop by 20.
                val dx = (event.x - lastX) / s
                val dy = (event.y - lastY) / s
                // The last point moves with every event, so each step is applied once, on top of
                // where the rectangle already is.
                lastX = event.x
                lastY = event.y
                when (val st = state) {
                    is DraggingState.DraggingCorner -> dragCorner(st.corner, dx, dy)
                    is DraggingState.DraggingEdge -> dragEdge(st.edge, dx, dy)
                    is DraggingState.DraggingBitmap -> move(dx, dy)
                    else -> {}
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> state = DraggingState.Idle
        }
        return true
    }

    private fun hitTest(x: Float, y: Float): DraggingState {
        val c = toView(cropRect)
        val nearL = abs(x - c.left) < touchSlop
        val nearR = abs(x - c.right) < touchSlop
        val nearT = abs(y - c.top) < touchSlop
        val nearB = abs(y - c.bottom) < touchSlop
        // Corners are tested first, so a touch within reach of both an edge and a corner grabs the
        // corner. Edges are offered only for a free ratio, because moving one side alone would
        // change a fixed ratio. A touch inside the crop moves it, and anything else does nothing.
        return when {
            nearL && nearT -> DraggingState.DraggingCorner(Corner.TOP_LEFT)
            nearR && nearT -> DraggingState.DraggingCorner(Corner.TOP_RIGHT)
            nearL && nearB -> DraggingState.DraggingCorner(Corner.BOTTOM_LEFT)
            nearR && nearB -> DraggingState.DraggingCorner(Corner.BOTTOM_RIGHT)
            aspectRatio.isFree() && nearL && y in c.top..c.bottom -> DraggingState.DraggingEdge(Edge.LEFT)
            aspectRatio.isFree() && nearR && y in c.top..c.bottom -> DraggingState.DraggingEdge(Edge.RIGHT)
            aspectRatio.isFree() && nearT && x in c.left..c.right -> DraggingState.DraggingEdge(Edge.TOP)
            aspectRatio.isFree() && nearB && x in c.left..c.right -> DraggingState.DraggingEdge(Edge.BOTTOM)
            c.contains(x, y) -> DraggingState.DraggingBitmap
            else -> DraggingState.Idle
        }
    }

    /**
     * Minimum crop side, in bitmap pixels.
     */
    private fun minSide() = 32f

    private fun dragEdge(edge: Edge, dx: Float, dy: Float) {
        val b = bitmap ?: return
        when (edge) {
            // Each edge stays within the bitmap and at least minSide away from its opposite edge.
            Edge.LEFT -> cropRect.left = (cropRect.left + dx).coerceIn(0f, cropRect.right - minSide())
            Edge.RIGHT -> cropRect.right = (cropRect.right + dx).coerceIn(cropRect.left + minSide(), b.width.toFloat())
            Edge.TOP -> cropRect.top = (cropRect.top + dy).coerceIn(0f, cropRect.bottom - minSide())
            Edge.BOTTOM -> cropRect.bottom = (cropRect.bottom + dy).coerceIn(cropRect.top + minSide(), b.height.toFloat())
            Edge.NONE -> {}
        }
    }

    private fun dragCorner(corner: Corner, dx: Float, dy: Float) {
        val b = bitmap ?: return
        val left = corner == Corner.TOP_LEFT || corner == Corner.BOTTOM_LEFT
        val top = corner == Corner.TOP_LEFT || corner == Corner.TOP_RIGHT
        if (aspectRatio.isFree()) {
            // With a free ratio a corner is just its two edges, each clamped on its own.
            dragEdge(if (left) Edge.LEFT else Edge.RIGHT, dx, dy)
            dragEdge(if (top) Edge.TOP else Edge.BOTTOM, dx, dy)
            return
        }
        // The opposite corner stays put; the width follows the finger and the height the ratio.
        val r = aspectRatio.widthRatio / aspectRatio.heightRatio
        val fixedX = if (left) cropRect.right else cropRect.left
        val fixedY = if (top) cropRect.bottom else cropRect.top
        // Largest width that fits between the fixed corner and the bitmap edges, counting the
        // vertical room as width through r. Dragging bottom-right from 100, 200 in a 1000 x 800
        // bitmap at 16:9 gives 900 across and 600 x 1.78 = 1067 down, so maxW is 900.
        val maxW = min(if (left) fixedX else b.width - fixedX, (if (top) fixedY else b.height - fixedY) * r)
        // The lower bound keeps both sides at least minSide (a width of minSide x r when r > 1).
        // Capping it at maxW keeps the range from ever being empty.
        val w = (cropRect.width() + if (left) -dx else dx).coerceIn(min(max(minSide(), minSide() * r), maxW), maxW)
        val h = w / r
        cropRect.set(
            if (left) fixedX - w else fixedX, if (top) fixedY - h else fixedY,
            if (left) fixedX else fixedX + w, if (top) fixedY else fixedY + h
        )
    }

    private fun move(dx: Float, dy: Float) {
        val b = bitmap ?: return
        // The step is cut so that no side leaves the bitmap: with left at 10, a step of -30 moves
        // by only -10.
        val mx = dx.coerceIn(-cropRect.left, b.width - cropRect.right)
        val my = dy.coerceIn(-cropRect.top, b.height - cropRect.bottom)
        cropRect.offset(mx, my)
    }
}
