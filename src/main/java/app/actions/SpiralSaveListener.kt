/*
 * On save confirmation, renders the mCLCardMain view to a bitmap at its current size and writes it
 * as a millisecond-named PNG. It then hands a viewer-opening action to activity.afterSave. Android
 * R and newer write through MediaStore under Pictures/<app name>; if no output stream is obtained,
 * a save_failed toast is shown and the method stops. Older versions write a plain file into the
 * public Pictures/<app name> folder and register it through a SpiralSaveToMediaStore coroutine.
 */
package app.actions

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.dialogs.SaveDialog
import utils.ViewUtils
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.SpiralActivity
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/** Handles save button confirmation for Spiral Activity. */
class SpiralSaveListener(
    private val activity: SpiralActivity,
) : SaveDialog.SaveDialogListener {
    override fun onConfirm() {
        // The bundle with curve_save set to spiral_effect goes to firebaseAnalytics.a before any
        // image work, so it is sent even when saving fails.
        Bundle().run {
            putString("curve_save", "spiral_effect")
            activity.firebaseAnalytics.a(this)
        }

        // Captures the card at its laid-out width and height.
        val bitmap =
            ViewUtils.createBitmap(activity.binding.mCLCardMain, activity.binding.mCLCardMain.width, activity.binding.mCLCardMain.height)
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

        // Creates missing parent folders so the older branch can open its FileOutputStream inside
        // this folder.
        if (!directory.exists()) directory.mkdirs()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val fileName = System.currentTimeMillis().toString() + ".png"
            val relativePath = Environment.DIRECTORY_PICTURES + "/" + activity.getString(R.string.app_name)
            val collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

            var imagePath = ""
            val outputStream: OutputStream?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values =
                    ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                        put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
                    }

                // A null URI from insert leaves the stream null and leads to the failure toast
                // below.
                val uri = activity.contentResolver.insert(collectionUri, values)
                outputStream = uri?.let { activity.contentResolver.openOutputStream(it) }
            } else {
                val basePath = Environment.getExternalStoragePublicDirectory(relativePath).absolutePath
                val file = File(basePath, fileName)
                outputStream = FileOutputStream(file)
            }

            // Without an output stream nothing is written: the failure is shown and no viewer opens.
            if (outputStream != null) {
                // use closes the stream even if compress throws.
                outputStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                imagePath = "$relativePath/$fileName"
            } else {
                Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_SHORT).show()
                // Returning here skips afterSave, so no viewer is opened for a failed save.
                return
            }
            // The path is the external root, then "Pictures/<app name>/<millis>.png".
            activity.afterSave(
                SpiralOpenRefViewAction(
                    activity,
                    Ref.ObjectRef<String>().apply { element = Environment.getExternalStorageDirectory().absolutePath + File.separator + imagePath },
                ),
            )
        } else {
            // Path is the app-named public Pictures folder plus "<millis>.png".
            val file = File(directory.absolutePath + File.separator + System.currentTimeMillis() + ".png")
            val fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            // The stream is closed before the MediaStore registration runs, so the file on disk is
            // complete.
            fileOutputStream.close()
            // Launched in lifecycleScope, so the registration is cancelled if the activity is
            // destroyed first.
            activity.lifecycleScope.launch(block = SpiralSaveToMediaStore(file, activity))
            // The older branch passes the File itself, while the newer branch wraps a rebuilt path
            // string in a Ref.ObjectRef.
            activity.afterSave(SpiralOpenFileViewAction(activity, file))
        }
    }
}
