/*
 * Receives a decoded bitmap from a Glide load, writes it as a PNG into a fixed file under a cache
 * subfolder on the IO dispatcher, and asks the media scanner to index that file. It then switches
 * to the main thread, closes the activity's download dialog and, only if the write succeeded,
 * builds a FileProvider content URI for the file. Inside the activity's interstitial-after-crops
 * callback it starts the cropper with that URI and the activity's crop result launcher. The
 * coroutine runs in the activity's lifecycleScope, so it is cancelled when the activity is
 * destroyed.
 */
package app.actions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest
import com.elvalia.croppylib.main.StorageType
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.activity.PreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Saves the loaded [Bitmap] into the cache folder off the main thread, then
 * opens the saved image in the cropper.
 */
class BitmapLoadTarget(
    private val activity: PreviewActivity
) : CustomTarget<Bitmap>() {

    /**
     * Glide delivers the bitmap on the main thread; compressing a full bitmap to PNG and writing
     * it is moved to IO so it does not block the UI.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The subfolder is created on first use and reused on later downloads.
                val dir = File(activity.cacheDir.toString() + "/Pixabay")
                if (!dir.exists()) {
                    dir.mkdirs()
                }

                // The file name is fixed, so each download overwrites the previous image and the
                // cropper always receives the same path.
                val file = File(dir, "stockImg.png")
                // If the stream cannot be opened, fos stays null and nothing is written; the dialog
                // then closes with an error toast and no cropper opens.
                val fos = try {
                    FileOutputStream(file)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    null
                }
                // saved ends up true only when fos opened and compress returned true; a null fos
                // makes the use call yield null, and null == true gives false.
                var saved = false
                try {
                    // use closes the stream even when compress or flush throws.
                    saved = fos?.use { stream ->
                        resource.compress(Bitmap.CompressFormat.PNG, 100, stream).also { stream.flush() }
                    } == true

                    // The scan is requested whether or not the write succeeded; any exception from
                    // the write or the scan is caught below, and if it came from the write, saved
                    // stays false.
                    MediaScannerConnection.scanFile(activity, arrayOf(file.absolutePath), null, EmptyMediaScanListener())
                } catch (e: Exception) {
                }
                // Dismissing the dialog, showing toasts and starting the cropper all touch the UI,
                // so they must run on the main thread.
                withContext(Dispatchers.Main) {
                    activity.downloadDialog.dismiss()
                    // return@withContext leaves only this main-thread block, so on failure no URI
                    // is built and the cropper never starts.
                    if (!saved) {
                        Toast.makeText(activity, "Something went wrong.", Toast.LENGTH_SHORT).show()
                        return@withContext
                    }
                    Toast.makeText(activity, "Downloaded!", Toast.LENGTH_SHORT).show()
                    // The authority string must match a provider declared for the app;
                    // getUriForFile throws IllegalArgumentException if the file lies outside the
                    // paths that provider exposes.
                    val photoUri = FileProvider.getUriForFile(
                        activity,
                        "com.tools.text.curvetextonphoto.provider",
                        File(file.absolutePath)
                    )
                    // The cropper starts only when showInterstitialAfterCrops invokes this lambda;
                    // when that happens is decided by the activity.
                    activity.showInterstitialAfterCrops {
                        // With the flag on, the request carries the five listed ratios; otherwise
                        // the two-argument request leaves the ratio list to the cropper.
                        val request = if (HomeActivity.useExtendedRatios) {
                            CropRequest.Auto(
                                photoUri,
                                StorageType.CACHE,
                                arrayListOf(
                                    AspectRatio.ASPECT_FACE_POST,
                                    AspectRatio.ASPECT_FACE_COVER,
                                    AspectRatio.ASPECT_16_9,
                                    AspectRatio.ASPECT_TWIT_POST,
                                    AspectRatio.ASPECT_TWIT_HEADER
                                )
                            )
                        } else {
                            CropRequest.Auto(photoUri, StorageType.CACHE)
                        }
                        Croppy.start(activity, request, activity.cropLauncher)
                    }
                }
            }
        }
    }

    /**
     * Nothing to release: the bitmap is used only inside onResourceReady and is not kept in any
     * field.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
