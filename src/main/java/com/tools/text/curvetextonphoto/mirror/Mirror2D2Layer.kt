/*
 * Supplies MirrorLayer with two two-part arrangements; in each, the first Part is where the photo
 * itself is laid out and the second redraws it turned over.
 */
package com.tools.text.curvetextonphoto.mirror

import android.content.Context
import android.util.AttributeSet

/** Flat mirror in two halves: tag 0 left half mirrored to the right, tag 1 top half mirrored down. */
class Mirror2D2Layer(context: Context, attrs: AttributeSet? = null) : MirrorLayer(context, attrs) {
    override val variants = listOf(
        listOf(Part(0f, 0f, .5f, 1f), Part(.5f, 0f, 1f, 1f, flipX = true)),
        listOf(Part(0f, 0f, 1f, .5f), Part(0f, .5f, 1f, 1f, flipY = true)),
    )
}
