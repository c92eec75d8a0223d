/*
 * Pairs each supported extension constant with its dot-prefixed suffix text.
 */
package com.elvalia.croppylib.util.file

/**
 * File extension
 */
enum class FileExtension(val fileExtensionName: String) {
    PNG(".png"),
    JPEG(".jpeg")
}
