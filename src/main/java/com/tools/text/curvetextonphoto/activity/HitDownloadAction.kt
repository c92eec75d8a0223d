/*
 * Click handler for a search hit. It clears PreviewActivity.selectedPath and shows the download
 * dialog, then asks Glide for the hit's large image as a bitmap, which is delivered to
 * BitmapLoadTarget.
 */
package com.tools.text.curvetextonphoto.activity

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tools.text.curvetextonphoto.pixabay.model.Hit

class HitDownloadAction(
    private val activity: SearchActivity,
    private val hit: Hit,
    private val searchHolder: SearchActivity.SearchHolder
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        PreviewActivity.selectedPath = ""
        activity.downloadDialog.show()
        Glide.with(activity).asBitmap().load(hit.largeImageURL)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(BitmapLoadTarget(searchHolder))
    }
}
