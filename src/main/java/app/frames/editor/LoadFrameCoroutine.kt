/*
 * Loads a frame bitmap with Glide and shows it in imageSecond, with animationSecond visible as a
 * progress indicator while it loads. With no internet a toast is shown, but the load is still
 * tried. The Glide load runs asynchronously, so the function returns before the frame arrives. On
 * failure the request listener hides the indicator. On success the target hides it, resets the
 * frame view's colour filter and rotation and the third seek bar and its label, then sets the
 * bitmap and plays a rotate animation. Both disk and memory caching are turned off, so every call
 * fetches and decodes the image again.
 */
package app.frames.editor

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity

/**
 * Applies the selected frame, and shows a loading progress bar.
 */
internal suspend fun LoadFrameCoroutine(activity: FramesEditorActivity, image: String?) {
            // Hidden again when the frame arrives (target's onResourceReady) or fails to load.
            activity.binding.animationSecond.visibility = View.VISIBLE
            // Check for internet connection
            if(!activity.hasInternet){
                // The toast is only a warning and does not stop the load below.
                Toast.makeText(
                    activity, "Please check your internet", Toast.LENGTH_LONG
                ).show()
            }

            // Load frame, falling back to the sample frame when no image is given
            Glide.with(activity)
                .asBitmap()
                .listener(object : RequestListener<Bitmap> {
                    // Only this failure path hides the indicator, because the target's
                    // onResourceReady never runs when the load fails.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        activity.binding.animationSecond.visibility = View.GONE
                        // Returning false tells Glide the listener did not handle the failure, so
                        // Glide's normal handling of the target continues.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide hand the bitmap to the target's
                        // onResourceReady below, where the indicator is hidden and the frame is
                        // applied.
                        return false
                    }
                })
                .load(image ?: R.drawable.ic_sample_frame)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Nothing to do here
                    }

                    // Runs only when the bitmap has been decoded.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Hide shimmer loading
                        activity.binding.animationSecond.visibility = View.GONE

                        // Reset frame to default
                        activity.binding.imageSecond.setColorFilter(0)
                        // Rotation goes back to 0 at the same time as the seek bar and label are
                        // set to 0, so the shown value matches the new frame.
                        activity.binding.imageSecond.rotation = 0f
                        activity.binding.textThird.text = "0"
                        activity.binding.seekThird.progress = 0

                        // Set images to frames
                        activity.binding.imageSecond.setImageBitmap(resource)

                        // Set animation, rotate the frame
                        val rotateAnimation = AnimationUtils.loadAnimation(activity.applicationContext,
                            R.anim.rotate)
                        // The rotate animation comes from R.anim.rotate. Duration and repeat
                        // values are set on it after it has been started.
                        activity.binding.imageSecond.startAnimation(rotateAnimation)
                        rotateAnimation.duration = 1000
                        rotateAnimation.repeatMode = 0
                        // A repeatCount of 0 means one pass with no repeats. The duration above is
                        // 1000 ms.
                        rotateAnimation.repeatCount = 0
                    }
                })


}
