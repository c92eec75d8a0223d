/*
 * Hands a bitmap that Glide has loaded for a search hit to a DownloadedBitmapTask coroutine in the
 * search activity.
 */
package com.tools.text.curvetextonphoto.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.launch

class BitmapLoadTarget(
    private val searchHolder: SearchActivity.SearchHolder
) : CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        val searchActivity = searchHolder.getActivity()
        // lifecycleScope ties the task to the activity, so it is cancelled when the activity is
        // destroyed.
        searchActivity.lifecycleScope.launch(block = DownloadedBitmapTask(searchActivity, bitmap))
    }
}
