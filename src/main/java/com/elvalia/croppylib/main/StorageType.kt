/*
 * The value travels to CroppyActivity by name and picks the output folder in applyCrop.
 */
package com.elvalia.croppylib.main

/**
 * Where the cropped file is written: the app's cache, or the app's external pictures folder.
 */
enum class StorageType {
    EXTERNAL,
    CACHE
}
