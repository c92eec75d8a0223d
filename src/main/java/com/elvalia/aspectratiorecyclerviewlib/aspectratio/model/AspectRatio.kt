/*
 * Each entry pairs width and height weights with the label the ratio list shows; only their
 * quotient matters to the crop, so 820:312 (about 2.63) works like any small pair.
 */
package com.elvalia.aspectratiorecyclerviewlib.aspectratio.model

/**
 * Aspect ratios the crop screen can offer; widthRatio/heightRatio 0 means free.
 */
enum class AspectRatio(val widthRatio: Float, val heightRatio: Float, val label: String) {
    ASPECT_FREE(0f, 0f, "Free"),
    ASPECT_1_1(1f, 1f, "1:1"),
    ASPECT_4_5(4f, 5f, "4:5"),
    ASPECT_3_4(3f, 4f, "3:4"),
    ASPECT_4_3(4f, 3f, "4:3"),
    ASPECT_2_3(2f, 3f, "2:3"),
    ASPECT_3_2(3f, 2f, "3:2"),
    ASPECT_9_16(9f, 16f, "9:16"),
    ASPECT_16_9(16f, 9f, "16:9"),
    ASPECT_FACE_POST(1.91f, 1f, "FB Post"),
    ASPECT_FACE_COVER(820f, 312f, "FB Cover"),
    ASPECT_TWIT_POST(1200f, 675f, "TW Post"),
    ASPECT_TWIT_HEADER(3f, 1f, "TW Header");

    /**
     * Zero or negative on either side counts as free; CropView divides by heightRatio only when
     * this is false.
     */
    fun isFree() = widthRatio <= 0f || heightRatio <= 0f
}
