/*
 * Casts an emitted value to MutableList<String>, installs it as the pattern adapter's items and
 * redraws the list; a null emission throws.
 */
package editor.tools

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class PatternListCallback(
    private val fragment: TextEditorFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val patterns = value as MutableList<String>?
        fragment.patternAdapter.apply {
            items = patterns!!
            notifyDataSetChanged()
        }
    }
}
