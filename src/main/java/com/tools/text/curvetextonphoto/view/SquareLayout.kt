/*
 * Passes the width spec as both specs to FrameLayout, so the height always follows the width and
 * children are measured against that square.
 */
package com.tools.text.curvetextonphoto.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A layout as tall as it is wide (the aspect-ratio tiles of the mirror screen). */
class SquareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
