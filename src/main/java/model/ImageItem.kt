package model

/**
 * One saved picture of My Creations. Two items are equal when their paths are equal, so the
 * selection lists find an item again after the list is reloaded.
 */
class ImageItem() {
    @JvmField
    var path: String? = null

    constructor(path: String?) : this() {
        this.path = path
    }

    override fun equals(other: Any?): Boolean = other is ImageItem && other.path == path

    override fun hashCode(): Int = path?.hashCode() ?: 0
}
