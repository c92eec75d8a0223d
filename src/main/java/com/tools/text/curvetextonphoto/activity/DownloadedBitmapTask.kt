/*
 * A suspend function object run with a CoroutineScope. It compresses the bitmap to PNG on the IO
 * dispatcher. Back on the caller's context, it closes the download dialog and reports success or
 * failure with a toast.
 */
package com.tools.text.curvetextonphoto.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Stores a downloaded stock picture in <cache>/Pixabay/stockImg.png, then (after the crop-counted
 * interstitial) returns it to the background chooser as "EXTRA_SELECTED_URI", which crops it.
 */
class DownloadedBitmapTask(
    private val activity: SearchActivity,
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file = withContext(Dispatchers.IO) {
            val dir = File(activity.cacheDir, "Pixabay")
            dir.mkdirs()
            // The fixed name means each download overwrites the one before.
            val file = File(dir, "stockImg.png")
            try {
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                file
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // The dialog closes on both outcomes, before the failure check.
        activity.downloadDialog.dismiss()
        if (file == null) {
            Toast.makeText(activity, "Something went wrong.", Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(activity, "Downloaded!", Toast.LENGTH_SHORT).show()
        // Setting the result and finishing wait for this callback.
        activity.showInterstitialAfterCrops {
            activity.setResult(
                android.app.Activity.RESULT_OK,
                Intent().putExtra("EXTRA_SELECTED_URI", Uri.fromFile(file).toString())
            )
            activity.finish()
        }
    }
}
