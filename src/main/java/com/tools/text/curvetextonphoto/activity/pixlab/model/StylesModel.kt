/*
 * Serializable record for one style item: id, path, image, pro and lock flags, and sub-category.
 */
package com.tools.text.curvetextonphoto.activity.pixlab.model

import java.io.Serializable

data class StylesModel(
   val id: String? = "",
   val path: String? = "",
   val image: String?= "",
   val pro: Boolean? = false,
   val lock: Boolean? = false,
   val sub_category: String? = ""
):Serializable {
}
