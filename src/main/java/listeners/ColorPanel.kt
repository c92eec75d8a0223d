package listeners

import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.actions.ColorPickListener
import app.colors.ColorSelectEvent
import app.databinding.ColorItemBinding
import app.runtime.BooleanRef
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import editor.EditorHost

/**
 * Colour panel: the tapped swatch becomes the text colour and clears any pattern fill; a long
 * press opens the colour wheel for any other colour.
 */
class ColorPanel(private val fragment: TextEditorFragment, private val list: RecyclerView) : EditorHost {
    override fun onItemClick(position: Int) {
        val adapter = fragment.colorAdapter
        val color = adapter.items.getOrNull(position) ?: return
        adapter.selectedColor = color
        adapter.notifyDataSetChanged()
        fragment.patternAdapter.selected = ""
        fragment.patternAdapter.notifyDataSetChanged()
        fragment.drawView?.setTextColor(color)
        list.smoothScrollToPosition(position)
    }

    /** The colour wheel dialog; after its first report every picked colour colours the text. */
    fun pickCustomColor() {
        val view = ColorItemBinding.inflate(fragment.layoutInflater)
        val dialog = AlertDialog.Builder(fragment.requireActivity()).setView(view.root).create()
        val listener = ColorPickListener(BooleanRef(), fragment, view, 1)
        fragment.colorPickerView = view.colorPickerView
        view.colorPickerView.setColorListener(ColorEnvelopeListener { envelope, _ ->
            listener.onColorSelected(ColorSelectEvent(envelope.color, envelope.hexCode))
        })
        view.mTVDone.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
