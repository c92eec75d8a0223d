/*
 * Draws a 270 degree arc whose start angle follows the time since start, and keeps animating by
 * scheduling its own redraw about every 16 ms from inside draw while running. start, stop and
 * setVisible share the running flag and the start time; when stopped, the arc stands still,
 * starting at the top, in the first colour. Instances are made only through Builder, which hands
 * over a copy of its colour array.
 */
package config

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/**
 * Indeterminate loading spinner: a turning arc that takes each of [colors] in turn, one per turn.
 */
class LoadingDrawable private constructor(private val colors: IntArray) : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()
    private var startTime = 0L
    private var running = false
    private val ticker = Runnable { invalidateSelf() }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val size = minOf(b.width(), b.height()).toFloat()
        if (size <= 0f) return
        // The stroke is a tenth of the shorter side and the oval is inset by one stroke on each
        // side: 100 px bounds give a 10 px stroke on an 80 px oval, so the round caps stay inside
        // the bounds.
        val stroke = size / 10f
        paint.strokeWidth = stroke
        val left = b.exactCenterX() - size / 2 + stroke
        val top = b.exactCenterY() - size / 2 + stroke
        oval.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke)

        val elapsed = if (running) SystemClock.uptimeMillis() - startTime else 0L
        val turn = (elapsed / TURN_MS).toInt()
        // At 2500 ms, turn is 2 and fraction 0.5, so the arc starts at 90 degrees and, with three
        // colours, takes colors[2].
        val fraction = (elapsed % TURN_MS) / TURN_MS.toFloat()
        paint.color = if (colors.isEmpty()) Color.GRAY else colors[turn % colors.size]
        canvas.drawArc(oval, fraction * 360f - 90f, 270f, false, paint)
        // The next frame is booked only when a frame is actually drawn, so the loop runs while the
        // drawable is on screen; stop removes the pending tick.
        if (running) scheduleSelf(ticker, SystemClock.uptimeMillis() + FRAME_MS)
    }

    override fun start() {
        // A repeated start keeps the first start time, so the spin does not jump back.
        if (running) return
        running = true
        startTime = SystemClock.uptimeMillis()
        invalidateSelf()
    }

    override fun stop() {
        running = false
        unscheduleSelf(ticker)
    }

    override fun isRunning(): Boolean = running

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        // Becoming visible starts the spin and hiding stops it, so a hidden spinner posts no
        // frames.
        if (visible) start() else stop()
        return super.setVisible(visible, restart)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder {
        var colors: IntArray = intArrayOf(Color.GRAY)

        /**
         * The copy means that later changes to the builder's array do not reach a drawable already
         * built.
         */
        fun build(): LoadingDrawable = LoadingDrawable(colors.copyOf())
    }

    private companion object {
        const val TURN_MS = 1000L
        const val FRAME_MS = 16L
    }
}
