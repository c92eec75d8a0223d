/*
 * Builds a picker configuration for multi-selection of still images with a camera option, no gif
 * or video mode and no count cap. It packs the configuration into the intent for
 * ImagePickerActivity under the key ImagePickerConfig and launches that intent through the
 * activity's pickImageLauncher.
 */
package app.actions

import android.content.Intent
import com.image.picker.activity.ImagePickerActivity
import picker.ImageSelectMode
import picker.PickerConfig
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.PreviewActivity

/**
 * Configures and launches ImagePickerActivity for picking images.
 */
class ImagePickerLaunchAction(
    private val activity: PreviewActivity
) : () -> Unit {

    override fun invoke() {
        val config = PickerConfig()
        val r = activity.resources
        config.isMultiSelect = true
        config.isShowCamera = true
        // Int.MAX_VALUE as maxSize sets no practical cap on how many images can be picked in one
        // session.
        config.maxSize = Int.MAX_VALUE
        config.doneTitle = r.getString(R.string.imagepicker_action_done)
        config.folderTitle = r.getString(R.string.imagepicker_title_folder)
        config.imageTitle = r.getString(R.string.imagepicker_title_image)
        config.limitToast = r.getString(R.string.imagepicker_msg_limit_images)
        config.selectMode = ImageSelectMode.IMAGE
        config.isGifMode = false
        config.isVideoMode = false
        config.selectCode = 103
        // The picker's result comes back through pickImageLauncher.
        config.launcher = activity.pickImageLauncher
        // The configuration travels to the picker as an intent extra, so the picker reads its
        // settings from the intent rather than from this object.
        val home = Intent(activity, ImagePickerActivity::class.java)
        home.putExtra("ImagePickerConfig", config)
        // !! throws if pickImageLauncher was null when it was assigned above.
        config.launcher!!.launch(home)
    }
}
