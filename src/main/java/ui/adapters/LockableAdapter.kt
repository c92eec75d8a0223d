/*
 * Binds each LockableItem in items to a card that shows a lock badge when the item is locked, a
 * selection badge when its name equals selected, and an image that Glide loads with the name as
 * its source. The panel passed in is kept only as its EditorHost. The badges are set only in
 * onBindViewHolder, so changes to items or selected show only after the affected rows are bound
 * again.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.databinding.SingleFilterItemBinding
import editor.EditorHost
import editor.tools.LockPanel
import models.LockableItem
import utils.ViewUtils

class LockableAdapter(host: LockPanel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val host: EditorHost = host
    /**
     * This is the name of the chosen item, and empty means none. An item whose own name is empty
     * never shows as selected.
     */
    var selected: String = ""
    var items: MutableList<LockableItem> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val lockableHolder = holder as LockableHolder
        // Non-recyclable holders are not put back into RecyclerView's pool for use at other
        // positions.
        lockableHolder.setIsRecyclable(false)
        val name = items[position].name
        val locked = items[position].locked

        val binding = lockableHolder.binding
        if (locked) {
            binding.lockIndicator.visibility = View.VISIBLE
        } else {
            ViewUtils.hide(binding.lockIndicator)
        }

        if (selected == name && selected != "") {
            binding.filterSelectionIndicator.visibility = View.VISIBLE
        } else {
            ViewUtils.hide(binding.filterSelectionIndicator)
        }

        val context = binding.rootLayout.context
        val imageView = binding.filterSelection
        // The name string is the Glide model. RESOURCE caches only the decoded image on disk, not
        // the source data.
        Glide
            .with(context)
            .load(name)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)


        //Bind listeners
        val clickListener = ShapeClickListener(this, position, 1)
        binding.cardFilter.setOnClickListener(clickListener)
    }

    /**
     * viewType is ignored, so every row inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listItemBinding: SingleFilterItemBinding =
            SingleFilterItemBinding.inflate(LayoutInflater.from(parent.context))
        return LockableHolder(listItemBinding)
    }

    inner class LockableHolder(listItemBinding: SingleFilterItemBinding) :
        RecyclerView.ViewHolder(listItemBinding.rootLayout) {
        val binding: SingleFilterItemBinding = listItemBinding
    }
}
