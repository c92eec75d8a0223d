/*
 * Turns on the shared CreationFragment selection flag before reporting the position, so the
 * listener already sees selection mode. Returning true consumes the press, so no normal click
 * follows it.
 */
package app.adapters

import android.view.View
import app.screens.CreationFragment

/** Long press on a picture starts multi-select with that picture. */
class PictureLongClickListener(
    private val adapter: PictureAdapter,
    private val position: Int,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        CreationFragment.isSelectionMode = true
        adapter.listener?.onPictureSelected(position)
        return true
    }
}
