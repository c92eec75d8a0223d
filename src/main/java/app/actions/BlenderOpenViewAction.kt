/*
 * Opens the viewer screen for a file from the blender screen, passing the file's absolute path
 * under the imgPath extra when the action is invoked.
 */
package app.actions

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.BlenderActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity
import java.io.File

internal class BlenderOpenViewAction(
    private val activity: BlenderActivity,
    private val file: File,
) : Function0<Unit> {
    override fun invoke() {
        activity.startActivity(
            Intent(activity, ViewActivity::class.java)
                .putExtra("imgPath", file.absolutePath)
        )
    }
}
