/*
 * Runs when the drip save dialog is confirmed. It logs an analytics event and renders
 * activity.binding.frameFirst to a bitmap at the card's current size. It writes that bitmap as a
 * PNG named after the current time in milliseconds, then opens ViewActivity with the file path
 * through activity.afterSave. Below Android 10 it writes the file straight into the public
 * Pictures/<app name> folder. From Android 10 on, it inserts a MediaStore row with RELATIVE_PATH
 * and streams the PNG into it.
 */
package com.tools.text.curvetextonphoto.activity.editor

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import app.dialogs.SaveDialog
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.ViewActivity
import utils.ViewUtils
import java.io.File
import java.io.FileOutputStream

/** Saves the drip picture as a PNG in Pictures/<app name>, then opens it in the viewer. */
class DripSaveListener(private val activity: DripEditorActivity) : SaveDialog.SaveDialogListener {
    override fun onConfirm() {
        Bundle().run {
            putString("curve_save", "drip_editor")
            activity.firebaseAnalytics.a(this)
        }
        val card = activity.binding.frameFirst
        val bitmap = ViewUtils.createBitmap(card, card.width, card.height)
        val fileName = System.currentTimeMillis().toString() + ".png"
        val relativePath = Environment.DIRECTORY_PICTURES + File.separator + activity.getString(R.string.app_name)
        val path: String
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val directory = Environment.getExternalStoragePublicDirectory(relativePath)
            // mkdirs creates any missing parent folders as well.
            if (!directory.exists()) directory.mkdirs()
            val file = File(directory, fileName)
            // PNG is lossless, so the quality value 100 has no effect. use closes the stream even
            // if compress throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            path = file.absolutePath
        } else {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
            }
            val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            val stream = uri?.let { activity.contentResolver.openOutputStream(it) }
            // insert or openOutputStream can yield null. In that case a toast is shown, and the
            // viewer is not opened.
            if (stream == null) {
                Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_SHORT).show()
                return
            }
            stream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The path is built rather than read back from the MediaStore row: for example
            // <external storage>/Pictures/<app name>/1712345678901.png.
            path = Environment.getExternalStorageDirectory().absolutePath + File.separator + relativePath + File.separator + fileName
        }
        // The viewer gets the path of the new PNG as its "imgPath" extra.
        activity.afterSave {
            activity.startActivity(Intent(activity, ViewActivity::class.java).putExtra("imgPath", path))
        }
    }
}
