package ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tools.text.curvetextonphoto.R
import editor.EditorHost

/** Colour swatches of the text colour panel; the swatch equal to [selectedColor] is marked. */
open class ColorListAdapter(val host: EditorHost) : RecyclerView.Adapter<ColorListAdapter.ColorHolder>() {

    @JvmField
    var selectedColor: Int = 0
    var items: List<Int> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorHolder =
        ColorHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_text_color, parent, false))

    override fun onBindViewHolder(holder: ColorHolder, position: Int) {
        val color = items[position]
        holder.swatch.setBackgroundColor(color)
        holder.mark.visibility = if (color == selectedColor) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { host.onItemClick(holder.bindingAdapterPosition) }
        holder.itemView.setOnLongClickListener {
            (host as? listeners.ColorPanel)?.pickCustomColor()
            true
        }
    }

    class ColorHolder(view: View) : RecyclerView.ViewHolder(view) {
        val swatch: View = view.findViewById(R.id.mVColor)
        val mark: ImageView = view.findViewById(R.id.mIVColorSelected)
    }
}
