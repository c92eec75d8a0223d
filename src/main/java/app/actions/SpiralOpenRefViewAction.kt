/*
 * Opens the viewer from the spiral screen with the path held in a shared reference, read at invoke
 * time so a path assigned after construction is still used.
 */
package app.actions

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.SpiralActivity
import com.tools.text.curvetextonphoto.activity.ViewActivity
import kotlin.jvm.internal.Ref

internal class SpiralOpenRefViewAction(
    private val activity: SpiralActivity,
    private val pathRef: Ref.ObjectRef<String>,
) : Function0<Unit> {
    override fun invoke() {
        activity.startActivity(
            Intent(activity, ViewActivity::class.java)
                .putExtra("imgPath", pathRef.element)
        )
    }
}
