/*
 * Bundles a storage type, a bare file name and an extension, which defaults to PNG. createRandom
 * builds an external-storage PNG request named by the current epoch milliseconds.
 */
package com.elvalia.croppylib.util.file

import com.elvalia.croppylib.main.StorageType

/**
 * File operation request
 */
data class FileOperationRequest(
    val storageType: StorageType,
    val fileName: String,
    val fileExtension: FileExtension = FileExtension.PNG
) {
    companion object {
        /**
         * Create file operation request
         */
        fun createRandom(): FileOperationRequest {
            // Two calls in the same millisecond give equal names, so both requests would name the
            // same file.
            return FileOperationRequest(
                storageType = StorageType.EXTERNAL,
                fileName = System.currentTimeMillis().toString(),
                fileExtension = FileExtension.PNG
            )
        }
    }
}
