/*
 * Gives MirrorLayer three layouts cut into thirds; the first Part of each holds the laid-out
 * photo, and the other two are redrawn copies scaled into their thirds.
 */
package com.tools.text.curvetextonphoto.mirror

import android.content.Context
import android.util.AttributeSet

/**
 * Flat mirror in three columns or rows: tag 0 middle column mirrored to both sides, tag 1 middle row
 * mirrored up and down, tag 2 left column, its mirror, then the column again.
 */
class Mirror2D3L(context: Context, attrs: AttributeSet? = null) : MirrorLayer(context, attrs) {
    /**
     * In tag 2 the last third has no flip, so it repeats the first third unchanged, while only the
     * middle third is mirrored.
     */
    override val variants = listOf(
        listOf(Part(1f / 3, 0f, 2f / 3, 1f), Part(0f, 0f, 1f / 3, 1f, flipX = true), Part(2f / 3, 0f, 1f, 1f, flipX = true)),
        listOf(Part(0f, 1f / 3, 1f, 2f / 3), Part(0f, 0f, 1f, 1f / 3, flipY = true), Part(0f, 2f / 3, 1f, 1f, flipY = true)),
        listOf(Part(0f, 0f, 1f / 3, 1f), Part(1f / 3, 0f, 2f / 3, 1f, flipX = true), Part(2f / 3, 0f, 1f, 1f)),
    )
}
