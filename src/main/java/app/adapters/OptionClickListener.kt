/*
 * Sends a tap in the pattern strip to the host held by OptionAdapter as the row's bound position;
 * the host decides what that position means.
 */
package app.adapters

import android.view.View
import ui.adapters.OptionAdapter

/** Row tap of the pattern strip: hands the position to the strip's host. */
class OptionClickListener(
    private val adapter: OptionAdapter,
    private val position: Int,
    private val item: String,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.host.onItemClick(position)
    }
}
