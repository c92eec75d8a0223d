/*
 * Keeps zoom and pan as state. Each trigger rebuilds imageMatrix from scratch through
 * updateMatrix: a new drawable, a size change, a pinch or a one-finger drag. The rebuilt matrix
 * scales the photo to centre-crop size times zoom, centres it, and then shifts it by the clamped
 * pan. Pan is clamped in place, so dragging past an edge does not build up hidden offset.
 */
package com.tools.text.curvetextonphoto.activity.frames.zoomview

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view of the frame editor's photo: the photo fills the view (centre crop); two fingers zoom
 * (1x to 5x) and one finger moves it.
 */
class ZoomageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private var zoom = 1f
    private var panX = 0f
    private var panY = 0f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoom = (zoom * detector.scaleFactor).coerceIn(1f, 5f)
            updateMatrix()
            return true
        }
    })

    init {
        // Only the MATRIX scale type makes ImageView draw with imageMatrix.
        scaleType = ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            // A drag pans only when no pinch is in progress and one finger is down.
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                panX += event.x - lastX
                panY += event.y - lastY
                lastX = event.x
                lastY = event.y
                updateMatrix()
            }
        }
        // Returning true keeps the view receiving the rest of every gesture.
        return true
    }

    private fun updateMatrix() {
        val d = drawable ?: return
        // Without a size or a drawable with an intrinsic size, the matrix cannot be computed, so
        // it is left unchanged.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // Example: a 1000x1000 view and a 2000x1000 drawable give base max(0.5, 1) = 1. Zoom 2
        // gives scale 2, a 4000x2000 image, maxX 1500 and maxY 500.
        val base = maxOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        val scale = base * zoom
        // The photo may not be moved so far that an edge of the view shows no photo.
        val maxX = (d.intrinsicWidth * scale - width) / 2
        val maxY = (d.intrinsicHeight * scale - height) / 2
        // At zoom 1 the axis that already fits exactly has a limit of 0, so the photo cannot move
        // along it.
        panX = panX.coerceIn(-maxX, maxX)
        panY = panY.coerceIn(-maxY, maxY)
        imageMatrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate((width - d.intrinsicWidth * scale) / 2 + panX, (height - d.intrinsicHeight * scale) / 2 + panY)
        }
    }
}
