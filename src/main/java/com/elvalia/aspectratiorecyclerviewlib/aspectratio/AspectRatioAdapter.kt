/*
 * Keeps the chosen ratio in selected, which starts at the first ratio, or null for an empty list.
 * Each bind turns a ratio plus its is-selected flag into a view state for the data-bound row.
 */
package com.elvalia.aspectratiorecyclerviewlib.aspectratio

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.aspectratiorecyclerviewlib.R
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.extensions.inflateAdapterItem
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.aspectratiorecyclerviewlib.databinding.ItemAspectRatioBinding

/**
 * The row of aspect ratios under the crop area; a tap selects one and reports it.
 */
class AspectRatioAdapter(
    private val ratios: List<AspectRatio>,
    private val onSelected: (AspectRatio) -> Unit
) : RecyclerView.Adapter<AspectRatioAdapter.ViewHolder>() {

    var selected: AspectRatio? = ratios.firstOrNull()
        private set

    class ViewHolder(val binding: ItemAspectRatioBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflateAdapterItem(R.layout.item_aspect_ratio))

    override fun getItemCount() = ratios.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ratio = ratios[position]
        holder.binding.viewState = AspectRatioItemViewState(ratio, ratio == selected)
        // Applies the new state now, so a recycled row does not show the previous item's look for
        // a frame.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { select(ratio) }
    }

    fun select(ratio: AspectRatio) {
        selected = ratio
        // A full redraw, so both the old and the new selected rows change; the callback runs
        // afterwards, and the initial selection never fires it.
        notifyDataSetChanged()
        onSelected(ratio)
    }
}
