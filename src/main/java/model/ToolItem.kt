package model

/** One entry of the text editor's tool strip: its label and icon. Equality is used to remove tools. */
data class ToolItem(val title: String, val icon: Int)
