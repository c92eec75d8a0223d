package model

/**
 * One template section of the background chooser: its title and the asset paths of its pictures.
 */
data class TemplateModel(val templateName: String, val list: ArrayList<String>)
