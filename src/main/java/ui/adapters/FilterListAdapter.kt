package ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleFilterItemBinding
import editor.EditorHost
import model.FilterItem

/**
 * The filter strip of the text and effect editors: a swatch per filter, a lock on locked ones and
 * a mark on the [selected] one. A tap goes to the host's onFilterClick.
 */
class FilterListAdapter(val host: EditorHost) : ListAdapter<FilterItem, RecyclerView.ViewHolder>(DIFF) {

    var selected: FilterItem? = null
        set(value) {
            field = value
            value?.isSelected = true
        }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<FilterItem>() {
            override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem) = oldItem.name == newItem.name
            override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem) =
                oldItem == newItem && oldItem.isSelected == newItem.isSelected
        }

        /** Clears the selection mark of [item]. */
        @JvmStatic
        fun deselect(item: FilterItem?) {
            item?.isSelected = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SingleFilterItemBinding.inflate(LayoutInflater.from(parent.context))
        return FilterHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as FilterHolder).binding
        val item = getItem(position)
        binding.filterSelection.setImageDrawable(null)
        binding.filterSelection.setBackgroundColor(item.color)
        binding.lockIndicator.visibility = if (item.locked) View.VISIBLE else View.GONE
        binding.filterSelectionIndicator.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        binding.cardFilter.setOnClickListener { host.onFilterClick(holder.bindingAdapterPosition) }
    }

    class FilterHolder(val binding: SingleFilterItemBinding) : RecyclerView.ViewHolder(binding.rootLayout)
}
