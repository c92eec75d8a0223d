/*
 * Builds one MediaStore image row that describes a PNG file already written to disk, then inserts
 * it through the spiral activity's content resolver when the suspend function runs.
 */
package app.actions

import android.content.ContentValues
import android.provider.MediaStore
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.SpiralActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File

// Registers the saved image file in the MediaStore.
internal class SpiralSaveToMediaStore(
    private val file: File,
    private val activity: SpiralActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val values = ContentValues().apply {
            put(MediaStore.Images.ImageColumns.TITLE, file.name)
            put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.name)
            put(MediaStore.Images.ImageColumns.DESCRIPTION, activity.getString(R.string.app_name))
            // DATE_ADDED is stored in seconds, so the milliseconds clock is divided by 1000; for
            // example 12,345 ms becomes 12.
            put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
            put(MediaStore.Images.ImageColumns.ORIENTATION, 0)

            val parent = file.parentFile
            // The bucket id is the hash of the lowercased parent path, so files in the same folder
            // share one bucket whatever the letter case; parent.name is read directly.
            put(MediaStore.Images.ImageColumns.BUCKET_ID, parent.toString().lowercase().hashCode())
            put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, parent.name.lowercase())
            put(MediaStore.Images.ImageColumns.SIZE, file.length())
            put(MediaStore.Images.ImageColumns.DATA, file.absolutePath)
        }

        // The returned Uri is not kept, so nothing later refers to the new row.
        activity.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
    }
}
