package app.frames.editor

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import utils.ViewUtils
import v4.c_2
import w4.d_2

class SetPreLoadDataCoroutine(private val activity: FramesEditorActivity){
    fun setPreLoadData() {

        ViewUtils.prepareTab(
            activity.binding.tBgIV
        )

        ViewUtils.prepareTab(
            activity.binding.tTextIV
        )
        ViewUtils.prepareTab(
            activity.binding.tStickerIV
        )


        // Null when the activity was started without a "path" extra; it is handed to the request
        // without a check.
        val string = activity.intent.getStringExtra("path")

        com.bumptech.glide.b_2.b(activity).e(activity)
            .n(com.tools.text.curvetextonphoto.R.drawable.framebg).D(activity.binding.imageThird)

        val request = com.bumptech.glide.b_2.b(activity)
            .e(activity).j().G(string)
            .f(e4.l_2.b)
            .s(true)
        request.E(object : c_2<Bitmap>() {
                override fun a(p0: Bitmap, p1: d_2<in Bitmap>?) {
                    // sourceBitmap is assigned before applyFrame is called, so that call runs with
                    // the newly loaded bitmap already stored.
                    activity.sourceBitmap = p0
                    activity.applyFrame(activity.selectedFrame?.image)
                    activity.binding.zoomImage.setImageBitmap(p0)
                }

                override fun g(p0: Drawable?) {
                }
            }, request)

    }
}
