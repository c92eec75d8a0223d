/*
 * Binds the aspectSize attribute on a RelativeLayout, sizing it from an AspectRatioItemViewState
 * whose height and width are resolved against the layout's context.
 */
package com.elvalia.aspectratiorecyclerviewlib.aspectratio.binding

import android.widget.RelativeLayout
import androidx.databinding.BindingAdapter
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioItemViewState

@BindingAdapter("aspectSize")
fun setAspectSize(layout: RelativeLayout, aspectRatioItemViewState: AspectRatioItemViewState) {
    val lp = layout.layoutParams
    lp.height = aspectRatioItemViewState.getAspectHeight(layout.context)
    lp.width = aspectRatioItemViewState.getAspectWidth(layout.context)
    // Reassigning the params requests a relayout with the new size.
    layout.layoutParams = lp
}
