/*
 * Lists fonts as TextViews from item_font, each naming its font in that font's family, coloured
 * and framed when its name equals selected; a tap hands the row's position to
 * EditorHost.onItemClick, and the adapter itself never changes selected or items.
 */
package ui.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tools.text.curvetextonphoto.R
import editor.EditorHost
import model.FontModel

/** The font list; each font is written in itself and the one named [selected] is highlighted. */
class FontsAdapter(val host: EditorHost) : RecyclerView.Adapter<FontsAdapter.FontHolder>() {

    var selected: String = ""
    var items: ArrayList<FontModel>? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontHolder =
        FontHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_font, parent, false) as TextView)

    override fun onBindViewHolder(holder: FontHolder, position: Int) {
        val font = items!![position]
        val context = holder.text.context
        holder.text.text = font.name
        holder.text.typeface = Typeface.create(font.family, Typeface.NORMAL)
        holder.text.setTextColor(ContextCompat.getColor(context, if (font.name == selected) R.color.colorPrimary else R.color.black))
        holder.text.setBackgroundResource(if (font.name == selected) R.drawable.edit_text_border else R.drawable.quote_unselect_text)
        // The position is read when the tap happens, not at bind time, so a moved row reports its
        // current place; during removal it is RecyclerView.NO_POSITION.
        holder.text.setOnClickListener { host.onItemClick(holder.bindingAdapterPosition) }
    }

    class FontHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
