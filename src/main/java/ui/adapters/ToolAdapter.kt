/*
 * Lists ToolItem entries as buttons with an icon and a title. The row at selectedIndex gets the
 * accent color and bold text, and every other row is drawn in grey and black. Each bind attaches a
 * ToolItemClickListener carrying the item, the row's binding, this adapter and the position. items
 * is a fixed ArrayList whose contents change in place rather than by reassignment.
 */
package ui.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tools.text.curvetextonphoto.R

import app.databinding.ToolItemBinding
import editor.EditorHost
import editor.tools.ToolPanel
import model.ToolItem

class ToolAdapter(host: ToolPanel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val host: EditorHost = host
    /**
     * -1 matches no position, so no row is highlighted until this is set.
     */
    var selectedIndex = -1
    var pendingIndex: Int = -1
    val items: ArrayList<ToolItem> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val toolHolder = holder as ToolHolder

        //Get Info
        val toolItem = items[position]

        //Bind
        val binding = toolHolder.binding
        // A TextView has to be selected for a marquee to scroll when its ellipsize mode is
        // marquee.
        binding.label.isSelected = true
        val iconView = binding.icon
        val bgView = binding.button
        val labelView = binding.label
        // Both branches set all four styles, so a holder reused from another position never keeps
        // its old look. For example, with selectedIndex = 2 only row 2 is tinted.
        if (selectedIndex == position) {
            bgView.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.colorAccent))
            iconView.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.colorAccent))
            labelView.setTypeface(null, Typeface.BOLD)
            labelView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorAccent
                )
            )
        } else {
            bgView.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.normal_grey))
            iconView.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.black))
            labelView.setTypeface(null, Typeface.NORMAL)
            labelView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
        }
        // icon is taken as a drawable resource id.
        iconView.setImageResource(toolItem.icon)

        labelView.text = toolItem.title

        //Bind listeners
        bgView.setOnClickListener(ToolItemClickListener(toolItem, binding, this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listItemBinding: ToolItemBinding =
            ToolItemBinding.inflate(LayoutInflater.from(parent.context))
        return ToolHolder(listItemBinding)
    }

    inner class ToolHolder(listItemBinding: ToolItemBinding) :
        RecyclerView.ViewHolder(listItemBinding.root) {
        val binding: ToolItemBinding = listItemBinding
    }
}
