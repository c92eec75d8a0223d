package models

/**
 * One spiral shape pair: [shapeOne] is drawn in front of the subject, [shapeTwo] behind it. Both are
 * image models Glide can load (asset URLs here).
 */
data class ShapeImages(
    val shapeOne: String?,
    val shapeTwo: String?,
)
