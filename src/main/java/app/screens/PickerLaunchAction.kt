/*
 * Starts the image picker from a HomeFragment as a no-argument callback. invoke builds a
 * PickerConfig from fixed settings and resource strings, sends it to ImagePickerActivity in an
 * Intent, and launches it with the fragment's galleryLauncher. fragment.mode is not changed.
 */
package app.screens

import android.content.Intent
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.R
import kotlin.jvm.internal.Lambda
import picker.ImageSelectMode
import picker.PickerConfig

class PickerLaunchAction(private val fragment: HomeFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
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
            // The config carries the fragment's galleryLauncher, which is read back below to
            // launch the intent, so it must be assigned first.
            launcher = fragment.galleryLauncher
        }

        val intent = Intent(context, ImagePickerActivity::class.java)
        intent.putExtra("ImagePickerConfig", pickerConfig)
        pickerConfig.launcher.launch(intent)
    }
}
