package listeners

import androidx.recyclerview.widget.RecyclerView
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import editor.EditorHost

/** Glow panel: the tapped swatch becomes the glow colour. */
class EffectPanel(private val fragment: TextEditorFragment, private val list: RecyclerView) : EditorHost {
    override fun onItemClick(position: Int) {
        val adapter = fragment.effectAdapter
        val color = adapter.items.getOrNull(position) ?: return
        adapter.selectedColor = color
        adapter.notifyDataSetChanged()
        fragment.drawView?.setGlowColor(color)
        list.smoothScrollToPosition(position)
    }
}
