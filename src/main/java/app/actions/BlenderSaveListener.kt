/*
 * Handles the save dialog's confirm button on the blender screen. It draws the card view into a
 * bitmap, writes it as a PNG named after the current time in milliseconds, and then passes an
 * action that opens the viewer to activity.afterSave. Before Android 10 the file is written
 * straight to public storage and a coroutine on the activity's lifecycleScope adds the gallery
 * entry. From Android 10 the MediaStore row is inserted first and the PNG is streamed into the URI
 * it returns.
 */
package app.actions

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import app.dialogs.SaveDialog
import utils.ViewUtils
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.BlenderActivity
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * Saves the blended card as a PNG in Pictures/<app name>: below Android 10 as a plain file that
 * BlenderSaveToMediaStore then registers, from Android 10 through MediaStore. Then the viewer.
 */
class BlenderSaveListener(
    private val activity: BlenderActivity,
) : SaveDialog.SaveDialogListener {
    override fun onConfirm() {
        Bundle().run {
            putString("curve_save", "double_exposure")
            activity.firebaseAnalytics.a(this)
        }
        val card = activity.binding.mCLCardMain
        // The card's current width and height are used as the bitmap size, so the image matches
        // the card as laid out.
        val bitmap = ViewUtils.createBitmap(card, card.width, card.height)
        // Gives a name such as 12345.png. Two saves within the same millisecond would get the same
        // name.
        val fileName = System.currentTimeMillis().toString() + ".png"
        val appName = activity.getString(R.string.app_name)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), appName)
            if (!directory.exists()) directory.mkdirs()
            val file = File(directory, fileName)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The media registration runs asynchronously and afterSave is called without waiting
            // for it.
            activity.lifecycleScope.launch(block = BlenderSaveToMediaStore(file, activity))
            activity.afterSave(BlenderOpenViewAction(activity, file))
        } else {
            val relativePath = Environment.DIRECTORY_PICTURES + "/" + appName
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
            }
            val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            val stream = uri?.let { activity.contentResolver.openOutputStream(it) }
            // A null URI or null stream means there is nowhere to write, so a toast is shown and
            // afterSave is never reached.
            if (stream == null) {
                android.widget.Toast.makeText(activity, R.string.save_failed, android.widget.Toast.LENGTH_SHORT).show()
                return
            }
            stream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The viewer gets a file path rebuilt from the external storage root, the same
            // relative folder and the file name, for example <root>/Pictures/<app name>/12345.png.
            val path = Environment.getExternalStorageDirectory().absolutePath + File.separator + relativePath + File.separator + fileName
            activity.afterSave(OpenViewerForBlender(activity, path))
        }
    }
}
