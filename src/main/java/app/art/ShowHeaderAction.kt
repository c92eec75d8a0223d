/*
 * Function object the art screen can hand to other code; it sets VISIBLE directly on the binding's
 * header root.
 */
package app.art

import android.view.View
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity

class ShowHeaderAction(
    private val activity: ArtActivity
) : () -> Unit {

    /**
     * Shows the header again, reversing HideHeaderAction.
     */
    override fun invoke() {
        activity.binding().header.root.visibility = View.VISIBLE
    }
}
