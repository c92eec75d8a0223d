/*
 * Holder for one logo document; all-default parameters supply the no-argument constructor that
 * Firestore's toObject needs.
 */
package com.tools.text.curvetextonphoto.data.model

data class LogoModel(
    val id: String? = "",
    val path: String? = "",
    val image: String?= "",
    val pro: Boolean? = false,
    val lock: Boolean? = false,
    val sub_category: String? = ""
)
