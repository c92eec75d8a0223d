/*
 * Measures the quote with one shared Paint, builds a path around a movable centre for the chosen
 * shape, and draws the text along it with drawTextOnPath, centred by path length except on the
 * circle. Every setter stores its value and invalidates, and onDraw rebuilds the path, shader,
 * colour and shadow from that stored state on each pass, so setters may be called in any order.
 * The centre starts at the view's middle on the first draw with a size and afterwards follows the
 * finger.
 */
package com.tools.text.curvetextonphoto.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Draws the quote as text bent along a shape (arc up, arc down, straight line, circle or wave)
 * over the photo. A touch moves the text's centre. Size, letter spacing, colour or fill (gradient
 * or pattern bitmap), glow and font are set by the editor's panels.
 */
class DrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Used both to measure and to draw; since it is public, a direct change to it shows only at
     * the next invalidate, which redraw can trigger.
     */
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        // With LEFT alignment the hOffset passed in onDraw is where the first letter starts, which
        // the centring offset relies on.
        textAlign = Paint.Align.LEFT
    }

    private val density = context.resources.displayMetrics.density
    private val path = Path()

    /** The text drawn; a new value is drawn at once. */
    var quote: String = ""
        set(value) {
            field = value
            invalidate()
        }

    /** The label of the font in use (as in the font list); "" is the default font. */
    var fontName: String = ""
        private set

    /** 0 arc up, 1 arc down, 2 straight, 3 circle, 4 wave (the order of the shape strip). */
    var shape: Int = 0
        private set

    var textColor: Int = Color.WHITE
        private set

    var gradientColors: IntArray? = null
        private set

    var gradientBitmap: Bitmap? = null
        private set

    var glowSize: Int = 0
        private set

    var glowColor: Int = Color.YELLOW
        private set

    /**
     * -1 means no position yet; onDraw replaces it with the view's middle on its first pass with a
     * non-zero size.
     */
    private var centerX = -1f
    private var centerY = -1f

    init {
        setTextSize(40)
    }

    fun setText(text: String) {
        quote = text
    }

    fun redraw() {
        invalidate()
    }

    /** [size] in dp. */
    fun setTextSize(size: Int) {
        // Converted from dp to pixels, so the default 40 at density 2.75 becomes 110 px; the same
        // textSize then sets padding, vOffset and wave height in onDraw.
        textPaint.textSize = size * density
        invalidate()
    }

    /** Extra space between letters in ems. */
    fun setTextSpacing(spacing: Float) {
        textPaint.letterSpacing = spacing
        invalidate()
    }

    /** A plain colour; it replaces a gradient or pattern fill. */
    fun setTextColor(color: Int) {
        textColor = color
        // Clearing both fills makes onDraw fall back to a null shader and this plain colour.
        gradientColors = null
        gradientBitmap = null
        invalidate()
    }

    /** Colours as "#rrggbb" strings, left to right. */
    fun setGradient(colors: Array<String>) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read; the
        // exception leaves the map before the assignment, so the old fill stays.
        gradientColors = colors.map { Color.parseColor(it) }.toIntArray()
        gradientBitmap = null
        invalidate()
    }

    /** A picture that fills the letters; null goes back to the plain colour. */
    fun setGradientBitmap(bitmap: Bitmap?) {
        gradientBitmap = bitmap
        // With null, gradientColors is left as it is, so a gradient chosen after the last pattern
        // stays in force; otherwise onDraw falls back to the plain colour.
        if (bitmap != null) gradientColors = null
        invalidate()
    }

    fun setGlowSize(size: Int) {
        glowSize = size
        invalidate()
    }

    fun setGlowColor(color: Int) {
        glowColor = color
        invalidate()
    }

    fun setFont(name: String, typeface: Typeface?) {
        fontName = name
        textPaint.typeface = typeface
        invalidate()
    }

    fun setShape(index: Int) {
        shape = index
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                centerX = event.x
                centerY = event.y
                invalidate()
            }
        }
        // Returning true claims the whole gesture, so MOVE events keep arriving after DOWN; UP and
        // CANCEL leave the centre where the finger last was.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn for an empty quote or before the view has a size, and the centre stays
        // unset until then.
        if (quote.isEmpty() || width == 0 || height == 0) return
        if (centerX < 0f) {
            centerX = width / 2f
            centerY = height / 2f
        }
        // measureText includes the letter spacing, so the path length and the centring offset
        // follow spacing changes.
        val textWidth = textPaint.measureText(quote)
        buildPath(textWidth)
        val bounds = RectF()
        path.computeBounds(bounds, true)
        val pad = textPaint.textSize
        textPaint.shader = when {
            gradientBitmap != null -> BitmapShader(gradientBitmap!!, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
            // The gradient runs horizontally from one text size left of the path's bounds to one
            // text size right of them, and CLAMP holds the end colours beyond that.
            gradientColors != null && gradientColors!!.size > 1 -> LinearGradient(
                bounds.left - pad, 0f, bounds.right + pad, 0f, gradientColors!!, null, Shader.TileMode.CLAMP
            )
            else -> null
        }
        // LinearGradient needs at least two colours, so a one-colour gradient is drawn as a plain
        // paint colour with no shader.
        textPaint.color = if (gradientColors?.size == 1) gradientColors!![0] else textColor
        // The blur radius is half the glow size in pixels: glow 10 at density 2 gives radius 10;
        // zero removes any earlier glow.
        if (glowSize > 0) textPaint.setShadowLayer(glowSize * density / 2f, 0f, 0f, glowColor)
        else textPaint.clearShadowLayer()
        val length = PathMeasure(path, false).length
        // On open shapes the text is centred along the path, so a 280 px line with 200 px of text
        // starts at 40; on the circle it starts where the circle's path begins.
        val offset = if (shape == 3) 0f else (length - textWidth) / 2f
        // A positive vOffset puts the baseline a third of the text size below the path, so the
        // path runs through the lower part of the letters.
        canvas.drawTextOnPath(quote, path, offset, textPaint.textSize / 3f, textPaint)
    }

    /** The shape's path around the centre, long enough for [textWidth]. */
    private fun buildPath(textWidth: Float) {
        path.reset()
        // Straight and wave paths reach one text size past the text at each end: 200 px of text at
        // size 40 gives half 140 and a 280 px line.
        val half = textWidth / 2f + textPaint.textSize
        when (shape) {
            0, 1 -> {
                // An arc of 120 degrees whose length is the text width; it rises (or sinks) by half
                // its radius, and the touch point sits halfway up.
                val radius = (textWidth / Math.toRadians(120.0)).toFloat().coerceAtLeast(1f)
                if (shape == 0) {
                    // The arc from 210 to 330 degrees runs over the top of the oval: with radius
                    // 100 its peak sits at centerY minus 25 and its ends at centerY plus 25.
                    val top = centerY - radius / 4f
                    path.addArc(RectF(centerX - radius, top, centerX + radius, top + 2 * radius), 210f, 120f)
                } else {
                    val bottom = centerY + radius / 4f
                    // The negative sweep from 150 back to 30 degrees runs under the oval from left
                    // to right, so the letters still read left to right and stand on the inside of
                    // the curve.
                    path.addArc(RectF(centerX - radius, bottom - 2 * radius, centerX + radius, bottom), 150f, -120f)
                }
            }
            3 -> {
                // The circumference equals the text width, but the radius never drops below one
                // text size, so short text covers only part of the circle.
                val radius = (textWidth / (2 * Math.PI)).toFloat().coerceAtLeast(textPaint.textSize)
                path.addCircle(centerX, centerY, radius, Path.Direction.CW)
            }
            4 -> {
                // Four quadratic segments, each a quarter of the path, return to centerY at every
                // joint; a quad's curve reaches half of its control point's offset, so controls at
                // twice the amplitude give crests half a text size high.
                val amplitude = textPaint.textSize / 2f
                val step = half / 2f
                path.moveTo(centerX - half, centerY)
                path.quadTo(centerX - half + step / 2f, centerY - amplitude * 2, centerX - half + step, centerY)
                path.quadTo(centerX - half + step * 1.5f, centerY + amplitude * 2, centerX, centerY)
                path.quadTo(centerX + step / 2f, centerY - amplitude * 2, centerX + step, centerY)
                path.quadTo(centerX + step * 1.5f, centerY + amplitude * 2, centerX + half, centerY)
            }
            else -> {
                // Shape 2 and any index outside 0 to 4 both end up here as a straight horizontal
                // line.
                path.moveTo(centerX - half, centerY)
                path.lineTo(centerX + half, centerY)
            }
        }
    }
}
