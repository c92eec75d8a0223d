/*
 * Shows mirror images with an overlay on one selected row. The selected index is shared by binding
 * and clicks: a tap stores it, reports the item to the listener, and redraws every row. mirrors
 * and listener are read with !!, so both must be set before the list is shown or tapped.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.tools.text.curvetextonphoto.R

class MirrorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts at 0, so the first item shows the overlay until a tap changes it.
     */
    var selectedPosition = 0
    var mirrors: ArrayList<MirrorItem>? = null
    var listener: OnMirrorSelectedListener? = null

    override fun getItemCount(): Int {
        return mirrors!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mirrorPosition = position
        val item = mirrors!![mirrorPosition]
        val imageSource = item.imageResId
        val viewHolder = holder as MirrorViewHolder
        viewHolder.imageView.setImageResource(imageSource)
        // Both branches are needed because a recycled holder may still show the overlay from
        // another row.
        if (selectedPosition == mirrorPosition) {
            viewHolder.selectedOverlay.setVisibility(View.VISIBLE)
        } else {
            viewHolder.selectedOverlay.setVisibility(View.GONE)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The when has only an else branch, so every view type uses the same layout.
        return when (viewType) {
            else -> {
                val viewDefault = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_mirror, parent, false)
                MirrorViewHolder(viewDefault)
            }
        }
    }

    inner class MirrorViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val imageView: ImageView = view.findViewById(R.id.square_view)
        val selectedOverlay: View = view.findViewById(R.id.view_selected)

        init {
            val constraintLayout = view.findViewById<View>(R.id.constraint_layout_wrapper_square_view) as ConstraintLayout
            view.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val itemPosition = adapterPosition
            // A tap on a row that is being rebound after the last full refresh has no position yet.
            if (itemPosition == RecyclerView.NO_POSITION) return
            // The position is stored before notifying and refreshing, so the rows rebound by
            // notifyDataSetChanged see the new selection and the old overlay is hidden.
            selectedPosition = itemPosition
            listener!!.onMirrorSelected(mirrors!![itemPosition])
            notifyDataSetChanged()
        }
    }

    interface OnMirrorSelectedListener {
        fun onMirrorSelected(mirrorItem: MirrorItem?)
    }

    /**
     * As an inner class, every MirrorItem can only be created through an adapter instance.
     */
    inner class MirrorItem(
        val imageResId: Int,
        val label: String,
        val sortOrder: Int
    )
}
