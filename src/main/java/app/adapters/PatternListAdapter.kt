/*
 * Keeps a list of image paths and one selected position. Each row shows its picture with Glide, or
 * the none drawable when the path is empty. A tap moves the mark and reports the row's path, even
 * an empty one.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.R

/**
 * A strip of image thumbnails (blend patterns, drip styles, drip backgrounds). An empty path shows
 * the "none" placeholder. A tap marks the item and hands its path to [onPick].
 */
class PatternListAdapter(private val onPick: (String) -> Unit) :
    RecyclerView.Adapter<PatternListAdapter.PatternHolder>() {

    var paths = ArrayList<String>()
    /**
     * Starts at 0, so the first entry shows as chosen before any tap.
     */
    var selected = 0

    class PatternHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /**
     * The list is replaced by reference and every row is redrawn, but the selection index is not
     * reset.
     */
    fun setItems(list: ArrayList<String>) {
        paths = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = paths.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PatternHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_pattern, parent, false) as ImageView
    )

    override fun onBindViewHolder(holder: PatternHolder, position: Int) {
        val path = paths[position]
        if (path.isEmpty()) {
            // Set explicitly so that a recycled row does not keep its previous picture.
            holder.image.setImageResource(R.drawable.ic_none)
        } else {
            Glide.with(holder.image).load(path).into(holder.image)
        }
        holder.image.isSelected = position == selected
        holder.image.setOnClickListener {
            val old = selected
            // The position is read at click time; the old and the new rows are redrawn so only one
            // row stays marked.
            selected = holder.bindingAdapterPosition
            notifyItemChanged(old)
            notifyItemChanged(selected)
            onPick(path)
        }
    }
}
