/*
 * Shows frames through ListAdapter: the caller sets the list with submitList, and the given
 * DiffUtil callback decides which rows change. Each row loads its frame picture with Glide and
 * shows a selection overlay only when the item's id equals selectedId. A tap is resolved to the
 * current item inside the holder and is sent to both optional listeners, catalogue listener first.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel

/**
 * The frame list of the catalogue pages and of the editor's frame strip. A tap goes to
 * [clickListener] (catalogue) and/or [listener] (editor); the row whose id is [selectedId] is marked.
 */
class FramesAdapter(diff: DiffUtil.ItemCallback<FramesModel>) :
    ListAdapter<FramesModel, FramesAdapter.FrameHolder>(diff) {

    var clickListener: FrameClickListener? = null
    var listener: FrameClickCallback? = null
    var ori: String = ""
    /**
     * Changing this does not redraw any rows by itself; the overlay moves only after the caller
     * notifies the adapter.
     */
    var selectedId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FrameHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_frame, parent, false))

    override fun onBindViewHolder(holder: FrameHolder, position: Int) {
        val model = getItem(position)
        // A null image falls back to the bundled sample frame drawable, so a frame without an
        // image still shows a picture.
        Glide.with(holder.image).load(model.image ?: R.drawable.ic_sample_frame).into(holder.image)
        holder.selection.visibility = if (model.id == selectedId) View.VISIBLE else View.GONE
    }

    inner class FrameHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.frameImage)
        val selection: View = view.findViewById(R.id.frameSelected)

        init {
            view.setOnClickListener {
                // The position is read at click time rather than captured at bind time, because
                // items may have moved since binding. NO_POSITION means the row is being removed
                // or is not laid out yet, so the tap is ignored.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val model = getItem(position)
                // Both callbacks may be set at once; only the editor callback also receives the
                // adapter position.
                clickListener?.onFrameSelected(model)
                listener?.onClickFrame(position, model)
            }
        }
    }

    interface FrameClickListener {
        fun onFrameSelected(model: FramesModel)
    }

    interface FrameClickCallback {
        fun onClickFrame(position: Int, model: FramesModel)
    }
}
