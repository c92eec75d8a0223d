/*
 * Casts an emitted value to List<Int>, replaces the effect adapter's items and redraws every row;
 * a null emission throws at the assertion.
 */
package editor.tools

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class GlowListCallback(
    private val fragment: TextEditorFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val glows = value as List<Int>?
        fragment.effectAdapter.apply {
            items = glows!!
            notifyDataSetChanged()
        }
    }
}
