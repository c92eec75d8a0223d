package model

/**
 * One language of the language list: its locale code, its name as shown, and its flag drawable.
 */
data class LanguageItem(val code: String, val name: String, val icon: Int)
