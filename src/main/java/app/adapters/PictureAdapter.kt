/*
 * Shows a grid of images loaded from their paths through Glide, with selection state read from
 * CreationFragment's static isSelectionMode and selectedImages. Each bind sets a transition name,
 * shows or hides the checkbox, loads the selected or unselected icon, sets the checked state, and
 * attaches click and long-click listeners that carry the position. The adapter keeps a reference
 * to the list it was given, so changes the caller makes to that list appear here.
 */
package app.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.tools.text.curvetextonphoto.R
import app.screens.CreationFragment
import model.ImageItem

class PictureAdapter (val pictures: ArrayList<ImageItem>, val listener: OnPictureSelectedListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = pictures.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as PictureViewHolder
            val picture: ImageItem = pictures[position]
            Glide.with(viewHolder.itemView.getContext())
                .load(picture.path)
                .apply(
                    RequestOptions()
                        .centerCrop()
                )
                .into(viewHolder.imageView)
            // The name is derived from the position, for example position 3 gives "3_image", so it
            // is unique within the list and can be matched by a shared-element transition.
            val transitionName: String = "${position}_image"
            ViewCompat.setTransitionName(viewHolder.imageView, transitionName)
            // Visibility follows a global flag, so rows change only when they are rebound after
            // the mode switches.
            if (CreationFragment.isSelectionMode) {
                viewHolder.checkBox.visibility = View.VISIBLE
            } else {
                viewHolder.checkBox.visibility = View.GONE
            }
            // Membership is tested with ImageItem equality through contains, in the same way as
            // the checked state below.
            if (CreationFragment.selectedImages.contains(pictures[position])) {
                // Both branches load into the same view through Glide, so a request for a recycled
                // row replaces the one made for its earlier item. Disk caching is turned off
                // because the source is a drawable resource and not a file.
                Glide.with(viewHolder.itemView.getContext())
                    .`as`(Drawable::class.java)
                    .load(
                        ResourcesCompat.getDrawable(
                            viewHolder.itemView.getContext().getResources(),
                            R.drawable.ic_chk_selected,
                            null
                        )
                    )
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(
                                DiskCacheStrategy.NONE
                            )
                    )
                    .into(viewHolder.selectedIcon)
            } else {
                Glide.with(viewHolder.itemView.getContext())
                    .`as`(Drawable::class.java)
                    .load(
                        ResourcesCompat.getDrawable(
                            viewHolder.itemView.getContext().getResources(),
                            R.drawable.checkbox,
                            null
                        )
                    )
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(
                                DiskCacheStrategy.NONE
                            )
                    )
                    .into(viewHolder.selectedIcon)
            }
            // Kept in step with the icon choice above by using the same contains test.
            viewHolder.checkBox.setChecked(CreationFragment.selectedImages.contains(pictures[position]))
            viewHolder.itemView.setOnClickListener(PictureClickListener(this, position, 0))
            viewHolder.itemView.setOnLongClickListener(PictureLongClickListener(this, position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type inflates the same item layout.
        return when (viewType) {
            else -> PictureViewHolder(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pic_holder_item, parent, false)
            )
        }
    }

    class PictureViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        val imageView: ImageView
        val checkBox: CheckBox
        val selectedIcon: ImageView

        init {

            // A missing id or a view of the wrong type fails here when the holder is created, not
            // later while binding.
            imageView = view.findViewById<View>(R.id.image) as ImageView
            checkBox = view.findViewById<View>(R.id.mChk) as CheckBox
            selectedIcon = view.findViewById<View>(R.id.mSelected) as ImageView
        }
    }

    interface OnPictureSelectedListener {
        fun onPictureSelected(position: Int)
    }
}
