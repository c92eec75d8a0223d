/*
 * Extends AppCompatImageView with one colour property whose setter switches the view's colour
 * filter on or off; drawing, scaling and the image itself are left to the base class.
 */
package com.tools.text.curvetextonphoto.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * One layer of the drip picture (background, drip style or subject). A drip style image is drawn
 * in the chosen drip colour: its shape is kept (SRC_IN), its own colours are replaced.
 */
class DripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    /** The colour the layer is drawn in; [Color.TRANSPARENT] draws the image as it is. */
    var dripColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            // SRC_IN keeps each pixel's alpha and takes the colour from dripColor, so transparent
            // areas stay clear; TRANSPARENT itself can never be a tint, because it always means no
            // filter.
            if (value == Color.TRANSPARENT) clearColorFilter() else setColorFilter(value, PorterDuff.Mode.SRC_IN)
        }
}
