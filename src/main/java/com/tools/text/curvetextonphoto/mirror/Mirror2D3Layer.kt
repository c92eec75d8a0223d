/*
 * Lists four three-part layouts for MirrorLayer; the first Part of each is where the photo is laid
 * out, and the other two are copies that MirrorLayer redraws into their own thirds.
 */
package com.tools.text.curvetextonphoto.mirror

import android.content.Context
import android.util.AttributeSet

/**
 * Flat mirror in three layers: tag 0 top row, its mirror, the row again; tag 1 the same from the
 * right column; tag 2 from the bottom row; tag 3 middle column with both sides turned over.
 */
class Mirror2D3Layer(context: Context, attrs: AttributeSet? = null) : MirrorLayer(context, attrs) {
    /**
     * In tags 0 to 2 the unflipped third Part repeats the source row or column as it is; in tag 3
     * both side columns flip on both axes, which turns them half a turn.
     */
    override val variants = listOf(
        listOf(Part(0f, 0f, 1f, 1f / 3), Part(0f, 1f / 3, 1f, 2f / 3, flipY = true), Part(0f, 2f / 3, 1f, 1f)),
        listOf(Part(2f / 3, 0f, 1f, 1f), Part(1f / 3, 0f, 2f / 3, 1f, flipX = true), Part(0f, 0f, 1f / 3, 1f)),
        listOf(Part(0f, 2f / 3, 1f, 1f), Part(0f, 1f / 3, 1f, 2f / 3, flipY = true), Part(0f, 0f, 1f, 1f / 3)),
        listOf(Part(1f / 3, 0f, 2f / 3, 1f), Part(0f, 0f, 1f / 3, 1f, flipX = true, flipY = true), Part(2f / 3, 0f, 1f, 1f, flipX = true, flipY = true)),
    )
}
