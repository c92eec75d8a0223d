/*
 * Creates an empty JPEG entry in the shared image collection and stores its URI in the activity's
 * mediaUri. It then starts the camera app with that URI as the output target, granting read and
 * write access, so the captured photo lands in that entry and the activity can find it through
 * mediaUri when request 2132 returns.
 */
package app.actions

import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.activity.PreviewActivity

/**
 * Inserts a fresh MediaStore image entry and launches the system camera
 * to capture a photo into it.
 */
class CameraLaunchAction(
    private val activity: PreviewActivity
) : () -> Unit {

    override fun invoke() {
        MyApplication.shouldShowAdOnStart = false
        val values = ContentValues(1)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // insert may return null; whatever it returns is stored and passed as EXTRA_OUTPUT
        // unchanged.
        activity.mediaUri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.mediaUri)
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(cameraIntent, 2132)
    }
}
