/*
 * Registers a PNG that has already been written with the external MediaStore images table. Its
 * name, size, path and bucket columns are filled from the file itself. It must run after the file
 * is fully written and closed, because SIZE reads the file length at call time.
 */
package app.art

import android.content.ContentValues
import android.provider.MediaStore
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import java.io.File
import java.util.Locale

fun File.insertMediaStoreCoroutine(activity: ArtActivity) {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.TITLE, this@insertMediaStoreCoroutine.name)
        put(MediaStore.Images.Media.DISPLAY_NAME, this@insertMediaStoreCoroutine.name)
        put(MediaStore.Images.Media.DESCRIPTION, activity.getString(R.string.app_name))
        put(
            MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000
        )
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        put(MediaStore.Images.Media.ORIENTATION, 0)
        val f = this@insertMediaStoreCoroutine.parentFile
        val relativePath = f.toString().lowercase(Locale.ROOT)
        val name = f.name.lowercase(Locale.ROOT)
        // The bucket id is the hash of the lowercased parent path, and the bucket name is the
        // lowercased folder name; for example, a parent ".../Pictures/App" gives the name "app".
        put(MediaStore.Images.ImageColumns.BUCKET_ID, relativePath.hashCode())
        put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, name)
        put(MediaStore.Images.Media.SIZE, this@insertMediaStoreCoroutine.length())
        put(MediaStore.Images.ImageColumns.DATA, this@insertMediaStoreCoroutine.absolutePath)
    }
    val contentResolver = activity.contentResolver
    contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
    )
}
