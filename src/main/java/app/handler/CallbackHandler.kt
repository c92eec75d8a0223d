/*
 * One class serves two callbacks. As an ImageGLSurfaceView bitmap query callback it acts only when
 * kind is 9. The secondary constructor handles the frame picker's result at once and records kind
 * 103, for which get does nothing. openFramesEditor turns the picked image into a file path,
 * copying content from other schemes into the cache. It then starts the frame editor with the
 * frame, the path and the folder name.
 */
package app.handler

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import app.actions.EffectImageSaver
import app.frames.FramesApiFragment
import com.tools.text.curvetextonphoto.activity.EffectActivity
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import org.wysaid.view.ImageGLSurfaceView
import java.io.File

/**
 * Shared callback; [kind] selects the branch and [target] holds its captured object.
 * Kind 9: the effect editor's rendered bitmap is saved (EffectImageSaver). The
 * (activityResult, fragment) form handles the frame picker's result and opens the frame editor.
 */
class CallbackHandler(private val kind: Int, private val target: Any?) :
    ImageGLSurfaceView.QueryResultBitmapCallback {

    /**
     * The work happens during construction; the resulting object only carries kind 103 and the
     * fragment.
     */
    constructor(activityResult: ActivityResult, fragment: FramesApiFragment) : this(103, fragment) {
        openFramesEditor(activityResult, fragment)
    }

    override fun get(bmp: Bitmap?) {
        when (kind) {
            9 -> {
                val activity = target as EffectActivity
                // The saver and the progress view touch views, so both branches run on the UI
                // thread. A null bitmap means nothing was rendered, so only the progress indicator
                // is hidden.
                activity.runOnUiThread {
                    if (bmp != null) {
                        EffectImageSaver(activity, bmp).save()
                    } else {
                        activity.binding.mIVProgress.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun openFramesEditor(result: ActivityResult, fragment: FramesApiFragment) {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        // EXTRA_SELECTED_URI takes precedence over the intent's data Uri. If neither is present,
        // or there is no selected frame or activity, nothing opens.
        val picked = data.getStringExtra("EXTRA_SELECTED_URI")?.let { Uri.parse(it) } ?: data.data ?: return
        val frame = fragment.selectedModel ?: return
        val activity = fragment.activity ?: return
        // The editor loads a file path; a content Uri from the system picker is copied to the cache first.
        val path = if (picked.scheme == null || picked.scheme == "file") {
            picked.path
        } else {
            // The current time in the name gives each pick its own cache file instead of
            // overwriting the last one.
            val file = File(activity.cacheDir, "frame_photo_${System.currentTimeMillis()}.png")
            // If the resolver returns no stream, return skips opening the editor. A failed read or
            // write throws instead.
            activity.contentResolver.openInputStream(picked)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return
            file.absolutePath
        }
        activity.startActivity(
            Intent(activity, FramesEditorActivity::class.java)
                .putExtra("frameId", frame)
                .putExtra("path", path)
                .putExtra("categoryName", fragment.folderName)
        )
    }
}
