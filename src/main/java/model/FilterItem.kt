package model

/**
 * One language of the language list: its locale code, its name as shown, and its flag drawable.
 */
data class FilterItem(val code: String, val name: String, val icon: Int)
