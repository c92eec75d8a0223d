/*
 * Prepares the frame editor when it opens. It styles three tab layouts, loads the frame background
 * drawable into imageThird, and loads the image whose path comes in the "path" intent extra. When
 * that bitmap arrives, it is stored on the activity, the selected frame is applied, and the bitmap
 * is shown in zoomImage.
 */
package app.frames.editor

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class SetPreLoadDataCoroutine(private val activity: FramesEditorActivity){
    fun setPreLoadData() {

        ViewUtils.prepareTab(
            activity.binding.linearFifth
        )

        ViewUtils.prepareTab(
            activity.binding.linearEleventh
        )
        ViewUtils.prepareTab(
            activity.binding.linearTenth
        )


        // This is null if the intent has no "path" extra. It is passed to Glide unchanged.
        val path = activity.intent.getStringExtra("path")

        Glide.with(activity)
            .load(com.tools.text.curvetextonphoto.R.drawable.framebg).into(activity.binding.imageThird)

        // Both caches are turned off, so the image is decoded from its source on every load rather
        // than reused from cache.
        val request = Glide.with(activity)
            .asBitmap().load(path)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
        request.into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // sourceBitmap is assigned before applyFrame runs, so it already holds the new
                    // bitmap during that call. If no frame is selected, the call receives null.
                    activity.sourceBitmap = resource
                    activity.applyFrame(activity.selectedFrame?.image)
                    activity.binding.zoomImage.setImageBitmap(resource)
                }

                // Nothing is released here, so activity.sourceBitmap and zoomImage keep their
                // references to the bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

    }
}
