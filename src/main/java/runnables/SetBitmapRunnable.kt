package runnables

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity

/** Puts a newly picked photo on the art screen (on the UI thread); an undecodable one is ignored. */
class SetBitmapRunnable(private val activity: ArtActivity, private val bitmap: Bitmap?) : Runnable {
    override fun run() {
        bitmap ?: return
        activity.styledBitmap = bitmap
        Glide.with(activity).load(bitmap).into(activity.binding.dripViewImage)
    }
}
