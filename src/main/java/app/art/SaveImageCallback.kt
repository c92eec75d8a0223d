/*
 * On save confirmation, logs an analytics bundle, renders frameLayoutBackground into a bitmap and
 * writes it as a full-quality PNG named after the current millis. Below Android R it writes to the
 * app-named folder in the public Pictures directory, then registers the file with MediaStore on
 * the lifecycle scope. From R on, it inserts a MediaStore row with a relative path and streams the
 * PNG into it, showing a toast if that fails. Each successful branch ends by showing an
 * interstitial ad with an action that opens the saved image in ViewActivity.
 */
package app.art

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.jvm.internal.Ref
import app.dialogs.SaveDialog
import utils.ViewUtils

class SaveImageCallback(
    private val activity: ArtActivity
) : SaveDialog.SaveDialogListener {

    override fun onConfirm() {
        val bundle = Bundle().apply {
            putString("curve_save", "drip_effect")
        }
        activity.firebaseAnalytics.a(bundle)
        val view = activity.binding().frameLayoutBackground
        // The capture uses the view's current laid-out width and height, so the saved image
        // matches what is on screen.
        val img = ViewUtils.createBitmap(
            view,
            activity.binding().frameLayoutBackground.width,
            activity.binding().frameLayoutBackground.height
        )
        // Below R the folder is Pictures/<app name> in public storage; otherwise it is the same
        // name under the app-specific external Pictures directory.
        val file = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getString(R.string.app_name)
            )
        } else {
            File(
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                activity.getString(R.string.app_name)
            )
        }
        if (!file.exists()) file.mkdirs()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // The file name is the current millis plus ".png", for example ".../Pictures/<app
            // name>/<millis>.png".
            val output = File(
                file.absolutePath + File.separator + System.currentTimeMillis() + ".png"
            )
            val outputStream = FileOutputStream(output)
            img.compress(
                Bitmap.CompressFormat.PNG,
                100,
                outputStream
            )
            outputStream.close()
            // The MediaStore insert starts only after the stream is closed, so the size it records
            // is the final file length.
            activity.lifecycleScope.launch { output.insertMediaStoreCoroutine(activity) }
            activity.showInterstitialAd(OpenViewerWithFileAction(activity, output))
        } else {
            val fileName = System.currentTimeMillis().toString() + ".png"
            val relativeLocation = Environment.DIRECTORY_PICTURES +
                    "/" + activity.getString(R.string.app_name)

            // Writes the image through MediaStore and yields its relative path, or "" on failure
            val imagePath = run {
                val resolver = activity.contentResolver

                val stream: OutputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            relativeLocation
                        )
                    }

                    // A null row URI or a null stream ends the run block with "", which the check
                    // below turns into a toast.
                    val imageUri = activity.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    ) ?: return@run ""

                    resolver.openOutputStream(imageUri)
                        ?: return@run ""

                } else {

                    val imagePath = Environment.getExternalStoragePublicDirectory(
                        relativeLocation
                    ).absolutePath

                    val imageFile = File(imagePath, fileName)
                    FileOutputStream(imageFile)
                }
                // The use block closes the stream even if compress throws.
                stream.use {
                    img.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        it
                    )
                }

                "$relativeLocation/$fileName"
            }
            // After a failed write the failure is shown and no viewer opens.
            if (imagePath.isEmpty()) {
                Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_SHORT).show()
                return
            }
            // This cell is shared with OpenViewerWithPathAction, which reads it only when the
            // action runs.
            val path = Ref.ObjectRef<String>()
            path.element = imagePath
            // Turns the relative path into an absolute one, e.g. root + "/Pictures/<app
            // name>/<millis>.png".
            path.element = Environment.getExternalStorageDirectory().absolutePath +
                    File.separator +
                    path.element
            activity.showInterstitialAd(
                OpenViewerWithPathAction(
                    activity = activity,
                    imagePathRef = path
                )
            )
        }
    }
}
