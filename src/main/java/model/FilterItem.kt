package model

/** A photo filter of the filter strips: the CGE rule in [name], a swatch colour and its lock. */
data class FilterItem(val name: String, var locked: Boolean, val color: Int) {
    /** Set while the item is the strip's selection. */
    var isSelected: Boolean = false
}
