/*
 * The request only carries data. CroppyActivity.newIntent flattens it into extras, with the
 * storage type and each ratio sent by enum name. Auto defaults to external storage and to every
 * ratio.
 */
package com.elvalia.croppylib.main

import android.net.Uri
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio

/**
 * What to crop, where to store the result and which aspect ratios the crop screen offers.
 */
sealed class CropRequest(
    val sourceUri: Uri,
    val storageType: StorageType,
    val aspectRatios: List<AspectRatio>
) {
    class Auto(
        sourceUri: Uri,
        storageType: StorageType = StorageType.EXTERNAL,
        aspectRatios: List<AspectRatio> = AspectRatio.values().toList()
    ) : CropRequest(sourceUri, storageType, aspectRatios)
}
