/*
 * Created for each bound row, so the position is the one from bind time. With no listener set, the
 * tap does nothing.
 */
package app.adapters

import android.view.View

/** Tap on a picture: the adapter's listener decides (open it, or toggle it while selecting). */
class PictureClickListener(
    private val adapter: PictureAdapter,
    private val position: Int,
    private val viewType: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener?.onPictureSelected(position)
    }
}
