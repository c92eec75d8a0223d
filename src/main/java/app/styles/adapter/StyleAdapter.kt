/*
 * Shows style images through a ListAdapter. setData submits a list, and DiffUtil with the given
 * callback works out the changes. Each bound row loads its image through Glide and reports taps to
 * the optional listener.
 */
package app.styles.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.pixlab.model.StylesModel

/** The grid of one style folder; a tap goes to [styleClickListener]. */
class StyleAdapter(diff: DiffUtil.ItemCallback<StylesModel>) :
    ListAdapter<StylesModel, StyleAdapter.StyleHolder>(diff) {

    interface OnStyleClickListener {
        fun onStyleSelected(style: StylesModel)
    }

    var styleClickListener: OnStyleClickListener? = null

    class StyleHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    fun setData(list: List<StylesModel>) = submitList(list)

    /**
     * The item_style layout's root must be an ImageView, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StyleHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_style, parent, false) as ImageView
    )

    override fun onBindViewHolder(holder: StyleHolder, position: Int) {
        val style = getItem(position)
        Glide.with(holder.image).load(style.image).into(holder.image)
        /**
         * Captures the item bound now; with a null listener, taps do nothing.
         */
        holder.image.setOnClickListener { styleClickListener?.onStyleSelected(style) }
    }
}
