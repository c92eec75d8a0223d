/*
 * Receives the full tool list, drops the entries that do not fit the current mode, and copies the
 * rest into the tools adapter. In editor mode the add-text tool is removed; otherwise the vertical
 * flip, horizontal flip and shapes tools are removed.
 */
package editor.tools

import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import model.ToolItem
import utils.ViewUtils

class ToolsListCallback(
    private val fragment: TextEditorFragment
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        // Entries are removed from a fresh copy, so the emitted list itself stays unchanged.
        val allItems = value as List<ToolItem>
        val filteredItems = ArrayList<ToolItem>().apply {
            addAll(allItems)
        }

        if (HomeActivity.isEditorMode) {
            // remove relies on ToolItem equality with an emitted entry that has the same label
            // string and icon; if no entry is equal, the list is left as it is.
            filteredItems.remove(ToolItem(ViewUtils.getString(R.string.add_text, fragment.requireContext()), R.drawable.ic_edit))
        } else {
            filteredItems.apply {
                remove(ToolItem(ViewUtils.getString(R.string.vertical_flip, fragment.requireContext()), R.drawable.ic_flip_vertical))
                remove(ToolItem(ViewUtils.getString(R.string.horizontal_flip, fragment.requireContext()), R.drawable.ic_flip))
                remove(ToolItem(ViewUtils.getString(R.string.shapes, fragment.requireContext()), R.drawable.shape_wise))
            }
        }

        // This replaces the adapter's items, so a new emission does not repeat the tools.
        fragment.toolsAdapter.items.clear()
        fragment.toolsAdapter.items.addAll(filteredItems)
        fragment.toolsAdapter.notifyDataSetChanged()
    }
}
