/*
 * Handles a tap on a frame in the frames list. Once ViewUtils.checkPermissions runs its block, it
 * records the chosen frame on the fragment and copies the adapter's current list into the shared
 * cachedFrames. It then opens ImagePickerActivity for picking several images. The picker's result
 * comes back through the fragment's pickerLauncher rather than to this class.
 */
package app.frames

import android.content.Intent
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel
import adapter.FramesAdapter
import picker.ImageSelectMode
import picker.PickerConfig
import utils.ViewUtils

class FrameSelectHandler(fragment: FramesApiFragment) : FramesAdapter.FrameClickListener {

    private val fragment: FramesApiFragment = fragment

    override fun onFrameSelected(model: FramesModel) {
        val activity = fragment.requireActivity()
        // Everything below runs only inside the lambda given to checkPermissions, so whether and
        // when it runs depends on that helper.
        ViewUtils.checkPermissions(activity) {
            fragment.selectedModel = model
            // Clearing before addAll makes cachedFrames hold exactly the list shown at this tap,
            // not items gathered over earlier taps.
            FramesApiFragment.cachedFrames.clear()
            FramesApiFragment.cachedFrames.addAll(fragment.adapter.currentList)
            val context = fragment.requireActivity()
            val resources = context.resources
            val config = PickerConfig().apply {
                isShowFolders = true
                showImages = true
                // Int.MAX_VALUE puts no practical cap on how many images can be selected.
                maxImages = Int.MAX_VALUE
                doneText = resources.getString(R.string.imagepicker_action_done)
                folderTitle = resources.getString(R.string.imagepicker_title_folder)
                imageTitle = resources.getString(R.string.imagepicker_title_image)
                limitMessage = resources.getString(R.string.imagepicker_msg_limit_images)
                selectMode = ImageSelectMode.MULTIPLE
                isUseCamera = false
                isCropEnabled = false
                setRequestCode(103)
                // The launcher stored here is the one used below through config.launcher, so the
                // result is delivered to the fragment's pickerLauncher callback.
                setLauncher(fragment.pickerLauncher)
            }
            val pickerIntent = Intent(context, ImagePickerActivity::class.java).apply {
                // The config travels to the picker as an Intent extra under this key.
                putExtra("ImagePickerConfig", config)
            }
            config.launcher.launch(pickerIntent)
        }
    }
}
