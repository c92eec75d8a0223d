/*
 * Builds all four layouts from one rule: the photo's quarter first, then its side neighbour
 * flipped in x, its upper or lower neighbour flipped in y, and the diagonal quarter flipped in
 * both.
 */
package com.tools.text.curvetextonphoto.mirror

import android.content.Context
import android.util.AttributeSet

/**
 * Mirror in four quarters (kaleidoscope): one quarter holds the photo and the other three are its
 * mirror images; tag 0..3 = the photo in the top-left, top-right, bottom-left or bottom-right quarter.
 */
class Mirror3D4Layer(context: Context, attrs: AttributeSet? = null) : MirrorLayer(context, attrs) {
    override val variants = (0..3).map { corner ->
        val right = corner % 2 == 1
        val bottom = corner >= 2
        listOf(
            quarter(right, bottom, false, false),
            quarter(!right, bottom, true, false),
            quarter(right, !bottom, false, true),
            quarter(!right, !bottom, true, true),
        )
    }

    /**
     * Turns the two booleans into a half-size cell whose left and top are each 0 or 0.5.
     */
    private fun quarter(right: Boolean, bottom: Boolean, flipX: Boolean, flipY: Boolean): Part {
        val l = if (right) .5f else 0f
        val t = if (bottom) .5f else 0f
        return Part(l, t, l + .5f, t + .5f, flipX, flipY)
    }
}
