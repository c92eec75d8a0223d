/*
 * Function object the art screen can pass wherever a no-argument callback is expected; it
 * collapses the header through ViewUtils.hide.
 */
package app.art

import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import utils.ViewUtils

class HideHeaderAction(
    private val activity: ArtActivity
) : () -> Unit {

    /**
     * Hides the header root, reversed by ShowHeaderAction.
     */
    override fun invoke() {
        val view = activity.binding().header.root
        ViewUtils.hide(view)
    }
}
