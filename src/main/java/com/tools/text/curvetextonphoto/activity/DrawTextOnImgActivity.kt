/*
 * Every background source ends in setPhoto, which shows the bitmap and re-applies the filter
 * TextEditorFragment last chose. applyBackground runs for the start extras and again for each
 * background previewLauncher brings back. Save renders the photo frame, with everything drawn over
 * it, into a bitmap and writes it. It then asks the media scanner to index the file and opens the
 * viewer after the interstitial.
 */
package com.tools.text.curvetextonphoto.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.actions.MultiClickListener
import app.databinding.ActivityDrawTextOnImgBinding
import app.emoji.DispatchRunnable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import utils.ViewUtils
import viewmodel.EditorViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The text editor: the photo (or colour/gradient background) with the curved text, an overlay and
 * the watermark, the tool panels of TextEditorFragment below, save to Pictures/<app name> and then
 * the viewer. Started with the extras "path" (background) and "Quote" (text).
 */
class DrawTextOnImgActivity : AdsActivity() {

    /**
     * Companion state is shared by every editor instance rather than held per activity.
     */
    companion object {
        /** Overlay opacity 0..255 as the overlay panel's slider last set it. */
        var previewAlpha: Int = 255
    }

    lateinit var binding: ActivityDrawTextOnImgBinding
    lateinit var viewModel: EditorViewModel

    /** The background picked in PreviewActivity by the Backgrounds tool. */
    val previewLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            HomeActivity.isBackgroundChange = false
            // isBackgroundChange is cleared on every return, even a cancelled one. Only OK changes
            // the background, and the extra is read untyped so a colour stays an Int.
            if (result.resultCode == RESULT_OK) {
                applyBackground(result.data?.extras?.get("path"))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrawTextOnImgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The factory builds EditorViewModel once; ViewModelProvider hands back the same instance
        // after recreation.
        viewModel = ViewModelProvider(this, viewModelFactory {
            initializer { EditorViewModel(application) }
        })[EditorViewModel::class.java]

        binding.ivDraw.quote = intent.getStringExtra("Quote") ?: getString(R.string.editor_default_quote)
        // The overlay slider starts at full opacity on each new editor.
        previewAlpha = 255
        // Read as Any, so both colour Ints and path Strings reach applyBackground.
        applyBackground(intent.extras?.get("path"))

        binding.mBackBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.mIVSave.setOnClickListener { ViewUtils.runAction(this) { save() } }
        binding.mCLWaterMark.setOnClickListener(MultiClickListener(1, this))

        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // replacing it again would discard the restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.mFLEditor.id, TextEditorFragment())
                .commit()
        }
        // A tap at the centre once laid out places the text in the middle of the photo.
        binding.ivDraw.post(DispatchRunnable(7, this))
    }

    /**
     * Shows the background given as a colour (Int), a gradient ("#rrggbb,#rrggbb"), an asset or
     * file path, or any other uri Glide can load.
     */
    fun applyBackground(path: Any?) {
        Log.d(tag, "applyBackground: $path")
        when {
            // A colour Int becomes a 1080 x 1080 square of that colour.
            path is Int -> setPhoto(Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888).apply { eraseColor(path) })
            // Anything that is not a non-empty String, including null, falls back to the primary
            // colour.
            path !is String || path.isEmpty() -> setPhoto(Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888)
                .apply { eraseColor(getColor(R.color.colorPrimary)) })
            // A gradient spec such as "#ff0000,#0000ff" is split on commas, and each part is
            // parsed as a colour.
            path.startsWith("#") -> setPhoto(gradientBitmap(path.split(",").map { Color.parseColor(it.trim()) }))
            path.startsWith("file:///android_asset/") -> try {
                // The asset name is the path after the prefix; a stream that does not decode
                // leaves the current picture.
                assets.open(path.removePrefix("file:///android_asset/")).use { BitmapFactory.decodeStream(it)?.let { bitmap -> setPhoto(bitmap) } }
            } catch (e: IOException) {
                Log.e(tag, "applyBackground: $path", e)
                // A missing asset falls back to the primary-colour square through the null branch.
                applyBackground(null)
            }
            // Absolute file paths decode directly; a failed decode keeps the current picture.
            path.startsWith("/") -> BitmapFactory.decodeFile(path)?.let { setPhoto(it) }
            else -> Glide.with(this).asBitmap().load(path).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = setPhoto(resource)
                // Nothing to clear, since the bitmap was already handed to the image view in
                // onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    private fun gradientBitmap(colors: List<Int>): Bitmap {
        val bitmap = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        // With null positions, two or more colours spread evenly along the diagonal from top-left
        // to bottom-right.
        paint.shader = if (colors.size > 1) LinearGradient(0f, 0f, 1080f, 1080f, colors.toIntArray(), null, Shader.TileMode.CLAMP) else null
        // Splitting always yields at least one part, so a single colour paints the square flat.
        if (colors.size == 1) paint.color = colors[0]
        Canvas(bitmap).drawRect(0f, 0f, 1080f, 1080f, paint)
        return bitmap
    }

    private fun setPhoto(bitmap: Bitmap) {
        binding.mainImageView.setImageBitmap(bitmap)
        // A chosen filter is re-applied to each new photo, its config joined with the blur lerp at
        // the current intensity.
        if (TextEditorFragment.currentFilter.isNotEmpty()) {
            binding.mainImageView.setFilterWithConfig(
                TextEditorFragment.currentFilter + " @blur lerp " + TextEditorFragment.filterIntensity
            )
        }
    }

    /** The photo area as the user sees it: photo, overlay, text and (unless removed) watermark. */
    fun renderBitmap(): Bitmap {
        val frame = binding.mFLImage
        // Each side is at least 1, because createBitmap rejects a zero size, as before the first
        // layout.
        val bitmap = Bitmap.createBitmap(frame.width.coerceAtLeast(1), frame.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Drawing the frame draws its children too, so the bitmap holds the composition as shown.
        frame.draw(Canvas(bitmap))
        return bitmap
    }

    /** Writes the picture as a PNG into Pictures/<app name>, then opens it in the viewer. */
    fun save() {
        // A shared Pictures folder named after the app, with file names carrying the save time in
        // milliseconds.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name))
        val file = File(dir, "CurveText_" + System.currentTimeMillis() + ".png")
        try {
            dir.mkdirs()
            // If the folder cannot be made, the stream fails to open here and the catch handles
            // it.
            FileOutputStream(file).use { renderBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: IOException) {
            Log.e(tag, "save", e)
            Toast.makeText(this, R.string.editor_save_failed, Toast.LENGTH_SHORT).show()
            return
        }
        // Indexes the file so that galleries list it.
        MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), arrayOf("image/png"), null)
        Toast.makeText(this, R.string.editor_saved, Toast.LENGTH_SHORT).show()
        // The viewer opens only after the interstitial step calls back.
        showInterstitialAd {
            startActivity(Intent(this, ViewActivity::class.java).putExtra("imgPath", file.absolutePath))
        }
    }
}
