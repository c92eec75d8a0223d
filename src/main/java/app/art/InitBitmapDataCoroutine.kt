/*
 * Decodes the image named by the intent's "path" extra, turns it upright from its EXIF orientation
 * and shows it in the drip view. The decoded bitmap is stored in rawBitmap, and the rotated result
 * in styledBitmap. Glide then loads the rotated bitmap into dripViewImage and a fixed drawable
 * into bottomDrip, hides the progress bar and attaches a DripTouchListener. When nothing can be
 * decoded, the spinner is hidden and a toast reports the failure.
 */
package app.art

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import java.io.File
import java.io.IOException
import listeners.DripTouchListener

fun ArtActivity.initBitmapDataCoroutine() {
    // This is null when there is no intent or no "path" extra; decodeFile also yields null for a
    // file it cannot read.
    this.rawBitmap = if (intent != null && intent.getStringExtra("path") != null) {
        BitmapFactory.decodeFile(intent.getStringExtra("path"))
    } else {
        null
    }
    val file = if (intent != null && intent.getStringExtra("path") != null) File(intent.getStringExtra("path")!!) else null
    val path = file?.absolutePath
    // Rotation in degrees taken from the EXIF orientation tag
    var rotation = 0
    try {
        // A missing path throws here on purpose, so the catch below leaves rotation at 0, just as
        // an unreadable EXIF block does.
        val exif = ExifInterface(path ?: throw IOException("no \"path\" extra"))
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        // For example, ORIENTATION_ROTATE_90 gives 90 degrees; mirrored and unknown orientations
        // fall through to 0.
        rotation = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // Rotate the decoded bitmap; the source is recycled when a new bitmap was created
    val source = this.rawBitmap
    val inputBitmap = if (source != null) {
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        var rotated: Bitmap? = null
        try {
            // With a 0-degree matrix, createBitmap can hand back the source itself, which is why
            // the identity check below guards the recycle.
            rotated = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        } catch (e: OutOfMemoryError) {
        }
        // After an OutOfMemoryError the unrotated source is shown instead.
        if (rotated == null) {
            rotated = source
        }
        // The source is recycled only when a distinct copy was made; after this, rawBitmap refers
        // to a recycled bitmap whenever rotation produced one.
        if (source != rotated) {
            source.recycle()
        }
        rotated
    } else {
        null
    }

    val binding = this.binding()
    // The spinner gets its drawable from buildColorPalette before any loading result is known.
    binding.progressBar.indeterminateDrawable = buildColorPalette(this)

    if (inputBitmap != null) {
        run {
            this.styledBitmap = inputBitmap

            val styleName = "white"

            var overlay: Bitmap? = null
            try {
                overlay = this.assets.open("drip/style/$styleName.webp").use {
                    BitmapFactory.decodeStream(it)
                }
            } catch (ignored: IOException) {
            }
            val finalOverlay = if (overlay != null) {
                Bitmap.createScaledBitmap(
                    overlay,
                    styledBitmap?.width ?: 1024,
                    styledBitmap?.height ?: 1024,
                    true
                )
            } else null
            Glide.with(this)
                .load(R.drawable.style_1)
                .into(this.binding().bottomDrip)
            // Glide loads asynchronously, so the spinner below is hidden before the image has
            // necessarily been drawn.
            Glide.with(this)
                .load(inputBitmap)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this.binding().dripViewImage)

            this.binding().progressBar.visibility = View.GONE

            this.binding().dripViewImage
                .setOnTouchListener(DripTouchListener())
        }
    } else {
        // Nothing could be decoded: the spinner stops and the failure is shown.
        binding.progressBar.visibility = View.GONE
        Toast.makeText(this, R.string.picture_load_failed, Toast.LENGTH_SHORT).show()
    }
}
