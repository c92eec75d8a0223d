/*
 * Starts the image picker from a HomeFragment as a no-argument callback. invoke fills a
 * PickerConfig with fixed settings and resource strings, puts it in an Intent for
 * ImagePickerActivity, and launches that Intent through the fragment's galleryLauncher.
 * fragment.mode is left as it was.
 */
package app.screens

import android.content.Intent
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.R
import kotlin.jvm.internal.Lambda
import picker.ImageSelectMode
import picker.PickerConfig

class DefaultPickerAction(private val fragment: HomeFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke only works while it is.
        val context = fragment.requireActivity()
        val pickerConfig = PickerConfig()
        val res = context.resources
        pickerConfig.apply {
            isMultipleMode = true
            isFolderMode = true
            maxSize = Int.MAX_VALUE
            doneTitle = res.getString(R.string.imagepicker_action_done)
            folderTitle = res.getString(R.string.imagepicker_title_folder)
            imageTitle = res.getString(R.string.imagepicker_title_image)
            limitMessage = res.getString(R.string.imagepicker_msg_limit_images)
            selectMode = ImageSelectMode.DEFAULT
            isShowCamera = false
            isCameraOnly = false
            requestCode = 103
            launcher = fragment.galleryLauncher
        }

        val intent = Intent(context, ImagePickerActivity::class.java)
        intent.putExtra("ImagePickerConfig", pickerConfig)
        pickerConfig.launcher.launch(intent)
    }
}
