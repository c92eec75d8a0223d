package app.art

import android.view.View
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity

class ShowLayoutAction(
    private val activity: ArtActivity
) : () -> Unit {

    /**
     * Shows the header again, reversing LayoutRootAction.
     */
    override fun invoke() {
        activity.binding().header.root.visibility = View.VISIBLE
    }
}
