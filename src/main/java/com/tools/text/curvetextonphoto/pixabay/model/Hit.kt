package com.tools.text.curvetextonphoto.pixabay.model

/**
 * One Pixabay image: small preview, list-size and full-size URLs.
 */
data class Hit(
    val id: Long = 0,
    val tags: String? = null,
    val user: String? = null,
    val previewURL: String? = null,
    val webformatURL: String? = null,
    val largeImageURL: String? = null
)
