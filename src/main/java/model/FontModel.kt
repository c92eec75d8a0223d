package model

/** A font of the font list: the label shown and the family handed to Typeface.create. */
data class FontModel(val name: String, val family: String)
