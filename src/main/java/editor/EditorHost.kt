/*
 * Every method does nothing by default except onFilterClick, which forwards to onItemClick, so
 * overriding onItemClick alone also handles filter taps.
 */
package editor

/**
 * The one host interface of the editor strips. A tool strip reports [onToolSelected], the item
 * strips [onItemClick] and the filter strips [onFilterClick].
 */
interface EditorHost {
    fun onToolSelected(position: Int) {}

    fun onItemClick(position: Int) {}

    fun onFilterClick(position: Int) = onItemClick(position)
}
