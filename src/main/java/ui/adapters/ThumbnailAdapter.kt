/*
 * Binds the overlay strip. Each card shows a selection badge when its string equals selected, gets
 * an icon or a Glide image depending on its position, and sends clicks to ThumbnailClickListener
 * with this adapter, the position and the item string. The panel is held only as its EditorHost.
 * items and selected are plain mutable fields that take effect on the next bind. Unlike the option
 * strip, this listener gets no extra numeric argument.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tools.text.curvetextonphoto.R

import app.adapters.ThumbnailClickListener
import app.databinding.SingleFilterItemBinding
import editor.EditorHost
import editor.tools.OverlayPanel
import utils.ViewUtils

/**
 * Overlay strip adapter. Positions 0 and 1 always show fixed icons, and every later position loads
 * its own string from items.
 */
class ThumbnailAdapter(host: OverlayPanel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val host: EditorHost = host
    /**
     * Empty means no overlay is chosen. Because of the non-empty check, an empty string in items
     * never shows the badge.
     */
    var selected: String = ""
    var label: String = ""
    var items: MutableList<String> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val thumbnailHolder = holder as ThumbnailHolder
        // Non-recyclable holders are not returned to the pool, so the scale type and padding set
        // for one position are not carried to another.
        thumbnailHolder.setIsRecyclable(false)
        val thumbnail = items[position]
        val selectionActive = selected == thumbnail
        val binding = thumbnailHolder.binding
        if (selectionActive && selected != "") {
            binding.filterSelectionIndicator.visibility = View.VISIBLE
        } else {
            ViewUtils.hide(binding.filterSelectionIndicator)
        }

        val imageView = binding.filterSelection
        val context = binding.rootLayout.context

        // Example: items = ["", "", "a.png"] draws the gallery icon, then the none icon, then
        // a.png. items[0] and items[1] still feed the selection test and the click listener.
        when (position) {
            0 -> {
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                // _5sdp is read in pixels, truncated to Int and applied equally to all four sides.
                val padding = imageView.context.resources.getDimension(R.dimen._5sdp)

                imageView.setPadding(
                    padding.toInt(),
                    padding.toInt(),
                    padding.toInt(),
                    padding.toInt()
                )
                Glide
                    .with(context)
                    .load(R.drawable.ic_gallery)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView)


            }
            1 -> {
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                val padding = imageView.context.resources.getDimension(R.dimen._5sdp)
                imageView.setPadding(
                    padding.toInt(),
                    padding.toInt(),
                    padding.toInt(),
                    padding.toInt()
                )
                Glide
                    .with(context)
                    .load(R.drawable.ic_none)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView)
            }
            else -> {
                // CENTER_CROP fills the card with the overlay image and trims its edges. The icon
                // positions keep FIT_CENTER so the whole icon shows inside the padding.
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide
                    .with(context)
                    .load(thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView)
            }
        }


        //Bind listeners
        val clickListener = ThumbnailClickListener(this, position, thumbnail)
        binding.cardFilter.setOnClickListener(clickListener)
    }

    /**
     * viewType is not used, so icon and image positions share one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listItemBinding: SingleFilterItemBinding =
            SingleFilterItemBinding.inflate(LayoutInflater.from(parent.context))
        return ThumbnailHolder(listItemBinding)
    }

    inner class ThumbnailHolder(listItemBinding: SingleFilterItemBinding) :
        RecyclerView.ViewHolder(listItemBinding.rootLayout) {
        val binding: SingleFilterItemBinding = listItemBinding
    }

}
