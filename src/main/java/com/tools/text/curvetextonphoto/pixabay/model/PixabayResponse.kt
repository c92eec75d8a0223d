package com.tools.text.curvetextonphoto.pixabay.model

/**
 * The Pixabay search answer: totals and one page of hits.
 */
data class PixabayResponse(
    val total: Int = 0,
    val totalHits: Int = 0,
    val hits: List<Hit>? = null
)
