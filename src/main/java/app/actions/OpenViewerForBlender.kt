/*
 * Starts ViewActivity with the given path in the "imgPath" extra, the same key the save code uses.
 * Being a no-argument function, it can be passed wherever a () -> Unit callback is expected.
 */
package app.actions

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.BlenderActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity

/** Launches [ViewActivity] to display the image saved from [BlenderActivity]. */
class OpenViewerForBlender(
    private val activity: BlenderActivity,
    private val imagePath: String,
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(activity, ViewActivity::class.java)
                .putExtra("imgPath", imagePath),
        )
    }
}
