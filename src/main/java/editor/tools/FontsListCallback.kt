/*
 * Casts an emitted value to ArrayList<FontModel>, assigns it to the fonts adapter's items and
 * redraws the whole list; a null is assigned with no assertion.
 */
package editor.tools

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import model.FontModel

class FontsListCallback(
    private val fragment: TextEditorFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val fonts = value as ArrayList<FontModel>?
        fragment.fontsAdapter.apply {
            items = fonts
            notifyDataSetChanged()
        }
    }
}
