/*
 * Takes an emitted value, casts it to List<Int> and replaces the color adapter's items before
 * redrawing every row.
 */
package editor.tools

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class ColorListCallback(
    private val fragment: TextEditorFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val colors = value as List<Int>?
        fragment.colorAdapter.apply {
            // A null emission throws here at the non-null assertion.
            items = colors!!
            notifyDataSetChanged()
        }
    }
}
