/*
 * Wires the art screen in onCreate. The header gets back, save, gallery and a toggle;
 * initBitmapDataCoroutine starts; the style folders are fetched from Firestore and passed to
 * StylesLoadedCallback. Gallery flow: pickerLauncher opens ImagePickerActivity, and the returned
 * EXTRA_SELECTED_URI goes to Croppy. Croppy's result arrives through cropLauncher at
 * ActionResultCallback of kind 9. binding, firebaseAnalytics, rawBitmap and styledBitmap are
 * public, open to the helper objects the activity passes itself to.
 */
package com.tools.text.curvetextonphoto.activity.pixlab.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.actions.DispatchingClickListener
import app.actions.MultiClickListener
import app.art.HideHeaderAction
import app.art.ShowHeaderAction
import app.art.StylesLoadedCallback
import app.art.initBitmapDataCoroutine
import app.databinding.ActivityArtBinding
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import picker.PickerConfig
import results.ActionResultCallback
import utils.ViewUtils

/**
 * Art styles: the photo ("path" extra, turned upright by its EXIF orientation) can be moved and
 * scaled; the style folders of Firestore `pix_lab/styles` are tabs, each a grid of styles; a tapped
 * style becomes the backdrop the photo sits on ([ActivityArtBinding.imageView]). Saved as a PNG, then the viewer.
 */
class ArtActivity : AdsActivity() {
    lateinit var binding: ActivityArtBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var rawBitmap: Bitmap? = null
    var styledBitmap: Bitmap? = null

    fun binding() = binding

    /** An own photo, cropped, comes back here (ActionCallback kind 9) and replaces the photo. */
    val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionResultCallback(9, this))

    /**
     * A cancelled pick or a missing extra does nothing.
     */
    val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.getStringExtra("EXTRA_SELECTED_URI")
        if (result.resultCode == RESULT_OK && uri != null) {
            Croppy.start(this, CropRequest.Auto(Uri.parse(uri)), cropLauncher)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArtBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = Firebase.analytics
        binding.header.mTVTitle.setText(R.string.art_title)
        // Back uses MultiClickListener of kind 4, and save uses DispatchingClickListener of kind
        // 4.
        binding.header.mIVBack.setOnClickListener(MultiClickListener(4, this))
        binding.header.mIVSave.setOnClickListener(DispatchingClickListener(4, this))
        binding.header.mIVGallery.setOnClickListener {
            val config = PickerConfig().apply { imageTitle = getString(R.string.imagepicker_title_image) }
            pickerLauncher.launch(Intent(this, ImagePickerActivity::class.java).putExtra("ImagePickerConfig", config))
        }
        // The header toggle: hides the header for a clear view, a second tap brings it back.
        binding.mIVToggle.setOnClickListener {
            if (binding.header.root.visibility == View.VISIBLE) {
                // Hiding goes through ViewUtils.runAction, while showing invokes its action
                // directly.
                ViewUtils.runAction(this, HideHeaderAction(this))
            } else {
                ShowHeaderAction(this).invoke()
            }
        }

        initBitmapDataCoroutine()

        // pix_lab/styles lists the style folders (names, or {name, folder} entries).
        FirebaseFirestore.getInstance().collection("pix_lab").document("styles").get()
            .addOnSuccessListener { document ->
                val folders = (document.get("subcategories") as? List<*>).orEmpty().mapNotNull { entry ->
                    entry as? String ?: (entry as? Map<*, *>)?.get("folder") as? String
                }
                // The callback runs only on success. A failed fetch calls nothing, so no style
                // tabs are built.
                StylesLoadedCallback(this).invoke(ArrayList(folders))
            }
    }

    companion object {
        const val REQUEST_CODE = 109
    }
}
