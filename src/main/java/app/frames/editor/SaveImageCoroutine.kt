/*
 * Draws the constraintEighth layout into an ARGB_8888 bitmap the size of the view and saves it as
 * a PNG named after the current time in milliseconds. The PNG goes in a Pictures/<app name>
 * folder. On API R and later it is written through a MediaStore insert with a relative path.
 * Before R it is written straight to the public Pictures folder, and a MediaStore row is added in
 * the activity's lifecycleScope. In both cases the file is passed to the media scanner, and
 * activity.afterSave gets a block that opens ViewActivity with the absolute path as "imgPath".
 * Only the R branch checks for a missing output stream; there it shows a toast and returns before
 * scanning or opening the viewer.
 */
package app.frames.editor

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.actions.SavedFrameScanListener
import app.utils.viewToBitmap
import com.tools.text.curvetextonphoto.activity.ViewActivity
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import com.tools.text.curvetextonphoto.R
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Locale

/**
 * Saves the final image to device storage.
 */
internal suspend fun SaveImageCoroutine(activity: FramesEditorActivity) {
        // Draw the frame layout into a bitmap
        val bitmap = Bitmap.createBitmap(
            activity.binding.constraintEighth.width, activity.binding.constraintEighth.height, Bitmap.Config.ARGB_8888
        )
        // The view must already be laid out. Bitmap.createBitmap throws when the width or height
        // is 0.
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(
            viewToBitmap(
                activity.binding.constraintEighth,
                activity.binding.constraintEighth.width,
                activity.binding.constraintEighth.height
            ),
            Matrix(),
            Paint()
        )
        // The view is drawn onto the same canvas again, over the bitmap from viewToBitmap drawn
        // above.
        activity.binding.constraintEighth.draw(canvas)

        // Setup saving location
        val mediaStorageDir: File = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            // Before R the folder is the public Pictures directory plus the app name, and the file
            // is written there directly.
            File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ), activity.getString(R.string.app_name)
            )
        } else {
            // On R and later this app-specific folder is created below, but the write goes through
            // MediaStore instead.
            File(
                activity.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES
                ), activity.getString(R.string.app_name)
            )
        }
        if (!mediaStorageDir.exists()){
            // Creates the folder only when it is missing. The pre-R FileOutputStream needs it to
            // exist.
            mediaStorageDir.mkdirs()
        }
        var MainImagePath = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The name is a millisecond timestamp, so two saves in the same millisecond would get
            // the same name.
            val imageName: String = "${System.currentTimeMillis()}.png"
            // This is a relative location such as "Pictures/<app name>", not an absolute path.
            val finalImagePath: String = Environment.DIRECTORY_PICTURES + "/" +  activity.getString(
                            R.string.app_name
                        )
            var fos: OutputStream? = null
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    // RELATIVE_PATH asks MediaStore to put the file in that folder on the shared
                    // volume.
                    put(MediaStore.MediaColumns.RELATIVE_PATH, finalImagePath)
                }
                // insert may return null; then no stream opens and the save is reported failed.
                val imageUri = activity.contentResolver.insert(collection, contentValues)
                // openOutputStream can also give null, and that leads to the same failure path.
                fos = imageUri?.let {
                    activity.contentResolver.openOutputStream(it)
                }
            } else {
                val imagesDir: String = Environment.getExternalStoragePublicDirectory(finalImagePath).absolutePath
                val image = File(imagesDir, imageName)
                fos = image.outputStream()
            }
            // Without an output stream nothing is written: the failure is shown and no viewer opens.
            MainImagePath = fos?.use {
                // use closes the stream even if compress throws. The block's value is the relative
                // location of the new file.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                finalImagePath + "/" + imageName
            } ?: ""
            if (MainImagePath.isEmpty()) {
                Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_SHORT).show()
                return
            }

            // Turns the relative location into an absolute path under the external storage root.
            // This assumes MediaStore stored the file at exactly that relative path.
            MainImagePath = Environment.getExternalStorageDirectory().absolutePath + File.separator + MainImagePath
            MediaScannerConnection.scanFile(
                activity, arrayOf(
                    MainImagePath
                ), null, SavedFrameScanListener()
            )
            (activity).afterSave {
                // Show saved image
                activity.startActivity(
                    Intent(
                        activity,
                        ViewActivity::class.java
                    ).putExtra("imgPath", MainImagePath)
                )
            }
        } else {
            // Save image
            val file = File(
                mediaStorageDir.absolutePath + File.separator + System.currentTimeMillis() + ".png"
            )
            val fileOutputStream = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                fileOutputStream
            )
            // The stream is closed before file.length() is read below, so the size recorded is the
            // full written size.
            fileOutputStream.close()
            // The row is inserted in the activity's lifecycleScope and is tied to its lifecycle.
            // The scan and afterSave below do not wait for it.
            activity.lifecycleScope.launch {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.TITLE, file.name)
                values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                values.put(
                    MediaStore.Images.Media.DESCRIPTION,
                    activity.getString(R.string.app_name)
                )
                // DATE_ADDED is in seconds, so the millisecond time is divided by 1000.
                values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                values.put(MediaStore.Images.Media.ORIENTATION, 0)
                val parent = file.parentFile
                // Locale.ROOT keeps lowercasing the same in every locale, so the bucket id hash
                // does not depend on device language.
                val path = parent.toString().lowercase(Locale.ROOT)
                val name = parent.name.lowercase(Locale.ROOT)
                // BUCKET_ID is the hash of the lowercased parent path, and the display name is the
                // lowercased folder name.
                values.put(MediaStore.Images.ImageColumns.BUCKET_ID, path.hashCode())
                values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name)
                values.put(MediaStore.Images.Media.SIZE, file.length())
                // DATA holds the absolute file path, the same path passed to the scanner and to
                // ViewActivity.
                values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
                activity.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            }
            // SavedFrameScanListener receives the scan-completed callback.
            MediaScannerConnection.scanFile(
                activity, arrayOf(file.absolutePath), null, SavedFrameScanListener()
            )

            (activity).afterSave {
                // Show saved image
                activity.startActivity(
                    Intent(
                        activity,
                        ViewActivity::class.java
                    ).putExtra("imgPath", file.absolutePath)
                )
            }
        }
}
