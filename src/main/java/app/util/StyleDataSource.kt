/*
 * The same id means the same item; equals then decides whether it is rebound, so an edited style
 * with an unchanged id updates in place.
 */
package app.util

import androidx.recyclerview.widget.DiffUtil
import com.tools.text.curvetextonphoto.activity.pixlab.model.StylesModel

/** Tells the style grid which items stayed the same between two lists. */
class StyleDataSource : DiffUtil.ItemCallback<StylesModel>() {
    override fun areItemsTheSame(oldItem: StylesModel, newItem: StylesModel) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: StylesModel, newItem: StylesModel) = oldItem == newItem
}
