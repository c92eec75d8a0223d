package listeners

import android.graphics.Typeface
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import editor.EditorHost

/** Font panel: the tapped font is used for the text. */
class FontSelectionCallback(private val fragment: TextEditorFragment) : EditorHost {
    override fun onItemClick(position: Int) {
        val adapter = fragment.fontsAdapter
        val font = adapter.items?.getOrNull(position) ?: return
        adapter.selected = font.name
        adapter.notifyDataSetChanged()
        fragment.drawView?.setFont(font.name, Typeface.create(font.family, Typeface.NORMAL))
    }
}
