package models

/** A shape of the text editor's shape strip: its preview image (a Glide model) and whether an ad unlocks it. */
data class LockableItem(val name: String, var locked: Boolean)
