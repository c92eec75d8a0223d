package app.art

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.ViewActivity
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import kotlin.jvm.internal.Ref

/**
 * Opens ViewActivity with the path held in a shared Ref cell. The cell is read only at invoke
 * time, so its value at that moment is what gets sent.
 */
class OpenViewerWithPathAction(
    private val activity: ArtActivity,
    private val imagePathRef: Ref.ObjectRef<String>
) : () -> Unit {

    override fun invoke() {
        activity.startActivity(
            Intent(activity, ViewActivity::class.java)
                .putExtra("imgPath", imagePathRef.element)
        )
    }
}
