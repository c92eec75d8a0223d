/*
 * Click listener for one tool row that moves the adapter's selection to this row, asks the adapter
 * to redraw the old and new rows so the highlight follows, and then tells the host which position
 * was chosen.
 */
package ui.adapters

import android.view.View
import app.databinding.ToolItemBinding
import model.ToolItem

/** Tap on a tool: it becomes the highlighted one and the strip's host runs it. */
class ToolItemClickListener(
    private val toolItem: ToolItem,
    private val binding: ToolItemBinding,
    private val adapter: ToolAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.pendingIndex = adapter.selectedIndex
        // selectedIndex is updated before the notify calls, so the rebinds that follow already see
        // the new selection.
        adapter.selectedIndex = position
        // A pendingIndex below zero means there was no earlier selection, so there is no old row
        // to redraw.
        if (adapter.pendingIndex >= 0) adapter.notifyItemChanged(adapter.pendingIndex)
        adapter.notifyItemChanged(position)
        adapter.host.onToolSelected(position)
    }
}
