/*
 * Written as a suspend function type so it can be passed straight to launch. When it runs, it
 * inserts one image row describing a file that was already written and ignores the URI that comes
 * back.
 */
package app.actions

import android.content.ContentValues
import android.provider.MediaStore
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.MirrorActivity
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** Below API 30: records the mirror PNG written to [file] in the MediaStore so galleries list it. */
internal class MirrorSaveToMediaStore(
    private val file: File,
    private val activity: MirrorActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, file.name)
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.DESCRIPTION, activity.getString(R.string.app_name))
            // MediaStore dates are in seconds, so the milliseconds are divided by 1000; for
            // example, 12345 ms becomes 12.
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.SIZE, file.length())
            // The DATA column points the row at the existing file, so the provider does not create
            // a new one.
            put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
        activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }
}
