/*
 * Writes a bitmap as a PNG named by the current millisecond time, then opens ViewActivity on it
 * through the "imgPath" extra. On Android R and newer, the image goes through MediaStore under
 * Pictures/<app name>, and the path passed on is rebuilt from the external storage root. On older
 * versions, it is written as a plain file into the public Pictures/<app name> folder and then
 * registered with MediaStore in a coroutine on the activity's lifecycle scope. In both branches
 * the progress view is hidden before activity.afterSave is given the viewer launch.
 */
package app.actions

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import utils.ViewUtils
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.EffectActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/** Saves a bitmap to external storage and launches [ViewActivity] to view it. */
class EffectImageSaver(
    private val activity: EffectActivity,
    private val bitmap: Bitmap,
) {
    /**
     * Compression and writing happen synchronously inside this call; only the older-version
     * MediaStore insert is launched as a coroutine.
     */
    fun save() {
        // Below R this is the shared public Pictures folder; from R on it is the app's own
        // external files Pictures folder.
        val directory =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES,
                    ),
                    activity.getString(R.string.app_name),
                )
            } else {
                File(
                    activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    activity.getString(R.string.app_name),
                )
            }

        // Creates any missing parent folders so the older branch's FileOutputStream can open a
        // path inside this folder.
        if (!directory.exists()) directory.mkdirs()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // A time of 1700000000000 gives the display name "1700000000000.png".
            val timeInMillis = System.currentTimeMillis().toString() + ".png"
            // DIRECTORY_PICTURES is "Pictures", so an app name X gives "Pictures/X".
            val relativePath = Environment.DIRECTORY_PICTURES + "/" + activity.getString(R.string.app_name)
            var imagePath = ""
            val collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val imageOutStream: OutputStream?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values =
                    ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, timeInMillis)
                        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                        put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
                    }
                // When insert yields no URI, the stream stays null and nothing is written.
                val uri = activity.contentResolver.insert(collectionUri, values)
                imageOutStream = uri?.let { activity.contentResolver.openOutputStream(it) }
            } else {
                val directory =
                    Environment
                        .getExternalStoragePublicDirectory(
                            relativePath,
                        ).absolutePath
                val file = File(directory, timeInMillis)
                imageOutStream = FileOutputStream(file)
            }

            // Without an output stream nothing is written and the path stays empty.
            if (imageOutStream != null) {
                // use closes the stream even if compress throws.
                imageOutStream.use {
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                imagePath = "$relativePath/$timeInMillis"
            }

            // With root /storage/emulated/0 and app name X this becomes
            // /storage/emulated/0/Pictures/X/1700000000000.png; with no write, it is the root
            // followed by a trailing separator.
            val imagePath2 =
                Environment.getExternalStorageDirectory().absolutePath + File.separator + imagePath
            // The progress indicator is hidden before the viewer launch is handed off.
            ViewUtils.hide(activity.binding.mIVProgress)
            // The launch is passed to afterSave as a lambda instead of being started here.
            activity.afterSave {
                activity.startActivity(
                    Intent(
                        activity,
                        ViewActivity::class.java,
                    ).putExtra("imgPath", imagePath2),
                )
            }
        } else {
            // Full path is the app-named Pictures folder plus "<millis>.png".
            val file = File(directory.absolutePath + File.separator + System.currentTimeMillis() + ".png")
            val fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            // The stream is closed before the coroutine reads file.length(), so the recorded size
            // covers the written bytes.
            fileOutputStream.close()
            // Work in lifecycleScope is cancelled when the activity is destroyed, so the insert
            // may not run if that happens first.
            activity.lifecycleScope.launch {
                val contentValues =
                    ContentValues().apply {
                        // These raw column names are MediaStore's legacy image columns, filled in
                        // by hand for the file written above.
                        put("title", file.name)
                        put("_display_name", file.name)
                        put("description", activity.getString(R.string.app_name))
                        put("date_added", System.currentTimeMillis())
                        put("mime_type", "image/png")
                        put("orientation", 0)
                        // Non-null here because the path was built as a folder, a separator and a
                        // file name.
                        val file2: File = file.parentFile
                        // The bucket id is the hash of the lowercased parent path string, and the
                        // bucket name is the lowercased folder name.
                        put("bucket_id", file2.toString().lowercase().hashCode())
                        put("bucket_display_name", file2.name.lowercase())
                        put("_size", file.length())
                        put("_data", file.absolutePath)
                    }
                activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            }

            ViewUtils.hide(activity.binding.mIVProgress)
            activity.afterSave {
                activity.startActivity(
                    Intent(
                        activity,
                        ViewActivity::class.java,
                    ).putExtra("imgPath", file.absolutePath),
                )
            }
        }
    }
}
