/*
 * Runs when the save dialog is confirmed on the mirror screen: it renders the frameFirst view to a
 * bitmap, writes it as a PNG and hands a viewer launch to the activity's afterSave. On API 30 and
 * above the image goes through a MediaStore insert into Pictures/<app name>, and the path given to
 * the viewer is rebuilt from the external storage root. Below API 30 the PNG is written straight
 * into a public Pictures folder and then registered by a coroutine running MirrorSaveToMediaStore.
 */
package app.actions

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.MirrorActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity
import app.dialogs.SaveDialog
import kotlinx.coroutines.launch
import utils.ViewUtils
import java.io.File
import java.io.FileOutputStream

internal class MirrorSaveListener(private val activity: MirrorActivity) :
    SaveDialog.SaveDialogListener {
    override fun onConfirm() {
        val bundle = Bundle()
        bundle.putString("curve_save", "mirror_exposure")
        activity.firebaseAnalytics.a(bundle)

        // The bitmap takes the view's current width and height, so the view must already be laid
        // out when the user confirms.
        val bitmap = ViewUtils.viewToBitmap(
            activity.binding.frameFirst,
            activity.binding.frameFirst.width,
            activity.binding.frameFirst.height
        )
        val folder = if (Build.VERSION.SDK_INT < 30) {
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
        if (!folder.exists()) {
            folder.mkdirs()
        }
        if (Build.VERSION.SDK_INT >= 30) {
            var pathSaveImg: String? = null
            // The file name is the current epoch milliseconds plus .png, for example 1234.png.
            val filename = System.currentTimeMillis().toString() + ".png"
            val path = Environment.DIRECTORY_PICTURES + "/" + activity.getString(R.string.app_name)
            val imageCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            pathSaveImg = if (Build.VERSION.SDK_INT >= 29) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename)
                    put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
                    put(MediaStore.Images.ImageColumns.RELATIVE_PATH, path)
                }

                val contentResolver = activity.contentResolver
                val uri = contentResolver.insert(imageCollection, contentValues)
                val output = uri?.let { contentResolver.openOutputStream(it) }
                // If insert or openOutputStream returns null, nothing is written: the failure is
                // shown and no viewer opens.
                if (output == null) {
                    Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_SHORT).show()
                    return
                } else {
                    // use closes the stream even if compress throws; PNG is lossless, so the
                    // quality value of 100 has no effect.
                    output.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    "$path/$filename"
                }
            } else {
                val imagesDir = Environment.getExternalStoragePublicDirectory(path).absolutePath
                val image = File(imagesDir, filename)
                FileOutputStream(image).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                "$path/$filename"
            }
            // The relative path is turned into an absolute one for the viewer: with root
            // /storage/emulated/0 and app name X, Pictures/X/1234.png becomes
            // /storage/emulated/0/Pictures/X/1234.png.
            pathSaveImg = Environment.getExternalStorageDirectory().absolutePath + File.separator + pathSaveImg
            // The viewer launch is passed as a callback to afterSave rather than started here.
            activity.afterSave {
                activity.startActivity(
                    Intent(
                        activity,
                        ViewActivity::class.java
                    ).putExtra("imgPath", pathSaveImg)
                )
            }
        } else {
            val file = File(
                folder.absolutePath + File.separator + System.currentTimeMillis() + ".png"
            )
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
            // The MediaStore row is inserted in the activity's lifecycle scope only after the file
            // is fully written and closed, so the SIZE it records is the final file length.
            activity.lifecycleScope.launch(block = MirrorSaveToMediaStore(file, activity))
            activity.afterSave {
                activity.startActivity(
                    Intent(
                        activity,
                        ViewActivity::class.java
                    ).putExtra("imgPath", file.absolutePath)
                )
            }
        }
    }
}
