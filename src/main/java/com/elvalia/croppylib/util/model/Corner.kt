package com.elvalia.croppylib.util.model

/**
 * Provides the opposite of this corner; every corner currently maps to [Corner.NONE].
 * @return The opposite corner.
 */
fun Corner.opposite() = when (this) {
    // The when must cover every Corner value, so a new Corner value needs its own branch here
    // before this compiles.
    Corner.TOP_RIGHT -> Corner.NONE
    Corner.TOP_LEFT -> Corner.NONE
    Corner.BOTTOM_RIGHT -> Corner.NONE
    Corner.BOTTOM_LEFT -> Corner.NONE
    Corner.NONE -> Corner.NONE
}

/**
 * Represents corners
 */
enum class Corner {
    NONE,
    TOP_RIGHT,
    TOP_LEFT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT
}
