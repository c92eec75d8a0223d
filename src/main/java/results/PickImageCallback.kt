package results

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import java.io.File

/**
 * Own-photo path of the pattern and overlay strips. Kind 10: the picker's result goes on to the
 * cropper. Kind 11: the cropped file becomes the overlay when the overlay panel is open, otherwise
 * the text's pattern fill.
 */
class PickImageCallback(private val kind: Int, private val fragment: TextEditorFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        if (kind == 10) {
            fragment.cropSelectedImage(result.data)()
            return
        }
        val path = result.data?.extras?.getString("pathData") ?: return
        if (fragment.binding.clOverlay.visibility == View.VISIBLE) {
            fragment.overlayView.setImageURI(android.net.Uri.fromFile(File(path)))
        } else {
            Glide.with(fragment).asBitmap().load(File(path)).into(fragment.gradientTarget())
        }
    }
}
