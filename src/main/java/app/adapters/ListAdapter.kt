/*
 * Shows each ShapeImages item as a thumbnail of its first shape and keeps one row marked. A tap
 * moves the mark and hands the whole pair to the ResultListener.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.R
import listeners.ResultListener
import models.ShapeImages

/** The spiral screen's shape list: one thumbnail per shape pair; a tap hands the pair on. */
class ListAdapter(private val listener: ResultListener<ShapeImages>) :
    RecyclerView.Adapter<ListAdapter.ShapeHolder>() {

    var shapes = ArrayList<ShapeImages>()
    /**
     * Adapter position of the marked row. It starts at 0, so a freshly shown list has its first
     * shape marked.
     */
    var selected = 0

    class ShapeHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    fun setItems(list: ArrayList<ShapeImages>) {
        shapes = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = shapes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ShapeHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_shape, parent, false) as ImageView
    )

    override fun onBindViewHolder(holder: ShapeHolder, position: Int) {
        val item = shapes[position]
        // Only shapeOne is shown, but the listener receives both shapes through the item.
        Glide.with(holder.image).load(item.shapeOne).into(holder.image)
        holder.image.isSelected = position == selected
        holder.image.setOnClickListener {
            val old = selected
            // The new position is read from the holder at click time, while the item reported is
            // the one captured at bind time. Both the old and the new rows are redrawn so the mark
            // moves.
            selected = holder.bindingAdapterPosition
            notifyItemChanged(old)
            notifyItemChanged(selected)
            listener.onResult(item)
        }
    }
}
