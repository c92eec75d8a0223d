/*
 * Click listener for one row of the shape strip: every tap passes the position fixed when the
 * listener was built to the adapter host's onItemClick.
 */
package ui.adapters

import android.view.View

/** Row tap of the shape strip: hands the position to the strip's host. */
class ShapeClickListener(
    private val adapter: LockableAdapter,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.host.onItemClick(position)
    }
}
