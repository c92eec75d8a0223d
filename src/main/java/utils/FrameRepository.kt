/*
 * DiffUtil item callback for frame lists. Two entries count as the same item when their ids match,
 * and as unchanged when equals holds on the whole model, so a changed field rebinds the row in
 * place.
 */
package utils

import androidx.recyclerview.widget.DiffUtil
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel

/** Item differ of the frame lists: same frame = same id. */
class FrameRepository : DiffUtil.ItemCallback<FramesModel>() {
    override fun areItemsTheSame(oldItem: FramesModel, newItem: FramesModel) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FramesModel, newItem: FramesModel) = oldItem == newItem
}
