/*
 * Defines six two-part layouts whose second part has alpha 0.5, which MirrorLayer draws through an
 * offscreen layer at half opacity over whatever lies beneath.
 */
package com.tools.text.curvetextonphoto.mirror

import android.content.Context
import android.util.AttributeSet

/**
 * Depth mirror in two layers: the photo and its half-faded, squeezed reflection (tag 0 below,
 * 1 above, 2 right, 3 left), or the photo with its mirror image laid over it (tag 4 sideways,
 * tag 5 upside down).
 */
class Mirror3D2Layer(context: Context, attrs: AttributeSet? = null) : MirrorLayer(context, attrs) {
    /**
     * In tags 0 to 3 the photo gets 60% of the view and the copy 40%, so the copy is squeezed to
     * 0.4/0.6, about two thirds, along the flip axis; tags 4 and 5 lay both parts over the full
     * view.
     */
    override val variants = listOf(
        listOf(Part(0f, 0f, 1f, .6f), Part(0f, .6f, 1f, 1f, flipY = true, alpha = .5f)),
        listOf(Part(0f, .4f, 1f, 1f), Part(0f, 0f, 1f, .4f, flipY = true, alpha = .5f)),
        listOf(Part(0f, 0f, .6f, 1f), Part(.6f, 0f, 1f, 1f, flipX = true, alpha = .5f)),
        listOf(Part(.4f, 0f, 1f, 1f), Part(0f, 0f, .4f, 1f, flipX = true, alpha = .5f)),
        listOf(Part(0f, 0f, 1f, 1f), Part(0f, 0f, 1f, 1f, flipX = true, alpha = .5f)),
        listOf(Part(0f, 0f, 1f, 1f), Part(0f, 0f, 1f, 1f, flipY = true, alpha = .5f)),
    )
}
