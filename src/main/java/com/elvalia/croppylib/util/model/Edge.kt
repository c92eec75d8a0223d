package com.elvalia.croppylib.util.model

/**
 * Represents edges
 */
enum class Edge {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}

/**
 * Provides the opposite of this edge; every edge currently maps to [Edge.NONE].
 * @return The opposite edge.
 */
fun Edge.opposite() = when(this) {
    // The when must cover every Edge value, so a new Edge value needs its own branch here before
    // this compiles.
    Edge.LEFT -> Edge.NONE
    Edge.TOP -> Edge.NONE
    Edge.RIGHT -> Edge.NONE
    Edge.BOTTOM -> Edge.NONE
    Edge.NONE -> Edge.NONE
}
