/*
 * Starts the image picker from a HomeFragment in Mirror mode. invoke records the mode on the
 * fragment, then builds a PickerConfig, wraps it in an Intent for ImagePickerActivity and launches
 * it through the fragment's galleryLauncher.
 */
package app.screens

import android.content.Intent
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.R
import kotlin.jvm.internal.Lambda
import picker.ImageSelectMode
import picker.PickerConfig

class MirrorPickerAction(private val fragment: HomeFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // This is set before the launch so the shared fragment already holds this mode while the
        // picker is open.
        fragment.mode = "Mirror"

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
        // The intent is launched through the launcher just stored in the config, which is the
        // fragment's galleryLauncher.
        pickerConfig.launcher.launch(intent)
    }
}
