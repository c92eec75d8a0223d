/*
 * Casts an emitted value to a list of FilterItem and hands it to the filter adapter's submitList,
 * which receives a null as it is.
 */
package editor.tools

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import model.FilterItem

class FilterListCallback(
    private val fragment: TextEditorFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val items = value as List<FilterItem>?
        fragment.filterAdapter.submitList(items)
    }
}
