/*
 * Lists colour swatches after one extra leading button, so every adapter position is one ahead of
 * its index in colors. The selected field stores an adapter position, not a colour index. A tap
 * redraws only the old and the new rows and then reports the colour.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tools.text.curvetextonphoto.R

/**
 * Colour swatches. Position 0 is the "custom colour" button ([onCustom]); the others hand their
 * colour to [onPick].
 */
class ColorSwatchAdapter(
    private val onCustom: () -> Unit,
    private val onPick: (Int) -> Unit,
) : RecyclerView.Adapter<ColorSwatchAdapter.SwatchHolder>() {

    /**
     * Replace the list through setItems so the rows are redrawn; assigning this field directly
     * leaves the rows stale.
     */
    var colors: List<Int> = ArrayList()
    /**
     * -1 means no colour is marked yet, so the first tap has no old row to refresh.
     */
    var selected = -1

    class SwatchHolder(val swatch: ImageView) : RecyclerView.ViewHolder(swatch)

    fun setItems(list: List<Int>) {
        colors = list
        notifyDataSetChanged()
    }

    /**
     * One more than the number of colours because of the custom button, so an empty list still
     * shows that button.
     */
    override fun getItemCount() = colors.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SwatchHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false) as ImageView
    )

    override fun onBindViewHolder(holder: SwatchHolder, position: Int) {
        if (position == 0) {
            holder.swatch.setImageResource(R.drawable.ic_color_custom)
            // A recycled view may have shown a colour, so its background is reset to transparent
            // (0).
            holder.swatch.setBackgroundColor(0)
            holder.swatch.setOnClickListener { onCustom() }
            return
        }
        // Shifted by one past the custom button; for example, position 3 shows colors[2].
        val color = colors[position - 1]
        holder.swatch.setImageDrawable(null)
        holder.swatch.setBackgroundColor(color)
        holder.swatch.isSelected = position == selected
        holder.swatch.setOnClickListener {
            val old = selected
            selected = holder.bindingAdapterPosition
            // The old row is redrawn only if one was marked, which skips the starting value of -1.
            if (old >= 0) notifyItemChanged(old)
            notifyItemChanged(selected)
            onPick(color)
        }
    }
}
