/*
 * Everything the crop screen needs comes from the extras newIntent writes: the source uri, the
 * storage type name and the ratio names. onCreate decodes a downsampled bitmap and hands it to
 * CropView, and each tap in the ratio list sets CropView's ratio. Apply asks CropView for the
 * cropped bitmap and writes it into the folder the storage type picks, under the name fixed when
 * the screen was created.
 */
package com.elvalia.croppylib.main

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioAdapter
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croppylib.ui.CropView
import com.elvalia.croppylib.util.file.FileExtension
import com.elvalia.croppylib.util.file.FileOperationRequest
import com.tools.text.curvetextonphoto.R
import java.io.File
import java.io.FileOutputStream

/**
 * The crop screen: the picture with a crop rectangle, the offered aspect ratios, cancel and apply.
 * Apply writes the cropped part as PNG and returns its Uri (data) and path ("pathData").
 */
class CroppyActivity : AppCompatActivity() {

    lateinit var cropView: CropView
    private lateinit var request: FileOperationRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_croppy)
        cropView = findViewById(R.id.cropView)
        val source = intent.getParcelableExtra<Uri>(KEY_SOURCE)
        // A missing extra falls back to EXTERNAL; a name that is not a StorageType makes valueOf
        // throw.
        val storage = StorageType.valueOf(intent.getStringExtra(KEY_STORAGE) ?: StorageType.EXTERNAL.name)
        // The file name is the creation time of this screen in milliseconds.
        request = FileOperationRequest(storage, System.currentTimeMillis().toString(), FileExtension.PNG)
        // Ratios travel as enum names; without the extra every ratio is offered.
        val ratios = intent.getStringArrayExtra(KEY_RATIOS)?.map { AspectRatio.valueOf(it) }
            ?: AspectRatio.values().toList()
        val bitmap = source?.let { decode(it) }
        // A missing uri or a failed decode ends the screen at once as cancelled.
        if (bitmap == null) {
            Toast.makeText(this, R.string.croppy_load_failed, Toast.LENGTH_SHORT).show()
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        cropView.bitmap = bitmap
        // The first offered ratio is the starting one; an empty list falls back to free.
        cropView.aspectRatio = ratios.firstOrNull() ?: AspectRatio.ASPECT_FREE
        findViewById<RecyclerView>(R.id.recyclerViewAspectRatios).apply {
            layoutManager = LinearLayoutManager(this@CroppyActivity, RecyclerView.HORIZONTAL, false)
            // Each tap sets the ratio on CropView, whose setter recentres the crop rectangle.
            adapter = AspectRatioAdapter(ratios) { cropView.aspectRatio = it }
        }
        findViewById<TextView>(R.id.textViewCancel).setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        findViewById<TextView>(R.id.textViewApply).setOnClickListener { applyCrop() }
    }

    /**
     * Two passes: the first reads only the size, the second decodes with a power-of-two sample
     * size. Any exception gives null, which onCreate treats as a failed load.
     */
    private fun decode(uri: Uri): Bitmap? = try {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Halves until one more halving would bring both sides under MAX_SIDE. For 5000 x 3000,
        // 2500 >= 2048 so sample becomes 2; then 1250 and 750 stop the loop, and the bitmap
        // decodes at 2500 x 1500.
        while (bounds.outWidth / (sample * 2) >= MAX_SIDE || bounds.outHeight / (sample * 2) >= MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun applyCrop() {
        // Without a bitmap there is nothing to save, and the screen stays open.
        val cropped = cropView.croppedBitmap() ?: return
        val dir = when (request.storageType) {
            StorageType.CACHE -> File(cacheDir, "croppy")
            // Falls back to internal files when external storage is not available.
            StorageType.EXTERNAL -> File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir, "croppy")
        }
        dir.mkdirs()
        val file = File(dir, request.fileName + request.fileExtension.fileExtensionName)
        try {
            FileOutputStream(file).use {
                cropped.compress(
                    if (request.fileExtension == FileExtension.PNG) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                    100, it
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, R.string.croppy_save_failed, Toast.LENGTH_SHORT).show()
            return
        }
        setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)).putExtra(KEY_PATH, file.absolutePath))
        finish()
    }

    companion object {
        const val KEY_SOURCE = "sourceUri"
        const val KEY_STORAGE = "storageType"
        const val KEY_RATIOS = "aspectRatios"
        const val KEY_PATH = "pathData"
        private const val MAX_SIDE = 2048

        /**
         * The read-grant flag lets the started screen open a content uri under the caller's
         * permission.
         */
        fun newIntent(context: Context, cropRequest: CropRequest): Intent =
            Intent(context, CroppyActivity::class.java)
                .putExtra(KEY_SOURCE, cropRequest.sourceUri)
                .putExtra(KEY_STORAGE, cropRequest.storageType.name)
                .putExtra(KEY_RATIOS, cropRequest.aspectRatios.map { it.name }.toTypedArray())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
