/*
 * Casts an emitted value to MutableList<String>, installs it as the texture adapter's items and
 * redraws the list; a null emission throws.
 */
package editor.tools

import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class OverlayListCallback(
    private val fragment: TextEditorFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val overlays = value as MutableList<String>?
        fragment.textureAdapter.apply {
            items = overlays!!
            notifyDataSetChanged()
        }
    }
}
