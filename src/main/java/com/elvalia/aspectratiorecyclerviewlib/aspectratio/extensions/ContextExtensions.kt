/*
 * Reads the activeColor theme attribute as a color.
 */
package com.elvalia.aspectratiorecyclerviewlib.aspectratio.extensions

import android.content.Context
import android.util.TypedValue
import com.elvalia.aspectratiorecyclerviewlib.R

fun Context.fetchAccentColor(): Int {
    val typedValue = TypedValue()
    val array = obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.activeColor))
    // Yields 0 when the attribute holds no color; the typed array is recycled before returning.
    val color = array.getColor(0, 0)
    array.recycle()
    return color
}
