/*
 * The photo lies in overlayImage above imageView, and its alpha follows the slider. imageView
 * first shows the first pattern the view model delivers, then whichever pattern is tapped in the
 * list, or an own picture after the round trip through gallery picker and crop. The card's layout
 * ratio is set to the photo's, so the card takes the photo's shape.
 */
package com.tools.text.curvetextonphoto.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.DispatchingClickListener
import app.actions.MultiClickListener
import app.actions.MultiTargetObserver
import app.actions.SliderAlphaListener
import app.adapters.PatternListAdapter
import app.databinding.ActivityBlenderBinding
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.R
import picker.ImageSelectMode
import picker.PickerConfig
import results.ActionResultCallback
import viewmodel.BlendViewModel
import viewmodel.loadPatternData

/**
 * Double exposure: the photo ("path" extra) on top, with the alpha the slider sets, over a second
 * picture: one of the bundled overlay patterns or an own photo, picked and cropped.
 */
class BlenderActivity : AdsActivity() {
    lateinit var binding: ActivityBlenderBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Built directly rather than through ViewModelProvider, so each activity instance makes its
     * own on first use.
     */
    val viewModel: BlendViewModel by lazy { BlendViewModel(application) }

    /**
     * The field holds the Lazy itself, and the adapter is built on the first value. Its tap
     * callback loads the tapped pattern's path into the lower picture.
     */
    @JvmField
    val patternAdapter: Lazy<PatternListAdapter> = lazy {
        PatternListAdapter { path -> Glide.with(this).load(path).into(binding.imageView) }
    }

    /** The cropped own picture comes back here and goes under the photo (ActionCallback kind 6). */
    val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionResultCallback(6, this))

    /** The picker answers with "EXTRA_SELECTED_URI", which goes on to the crop screen. */
    val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) CropLauncher(result.data, this).invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlenderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = Firebase.analytics

        // A missing path or an undecodable file leaves the overlay empty and the card's ratio as
        // laid out.
        intent?.getStringExtra("path")?.let { BitmapFactory.decodeFile(it) }?.let { photo ->
            binding.overlayImage.setImageBitmap(photo)
            ConstraintSet().apply {
                clone(binding.root)
                // The ratio is written as "width:height" in pixels, for example "3000:4000" for a
                // portrait photo.
                setDimensionRatio(binding.mCLCardMain.id, "${photo.width}:${photo.height}")
                applyTo(binding.root)
            }
        }
        // Applied before the listener is added, so the picture matches the slider's starting
        // value.
        binding.overlayImage.alpha = binding.slider.value
        binding.slider.addOnChangeListener(SliderAlphaListener(this))

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = patternAdapter.value
        viewModel.patterns.observe(this, MultiTargetObserver(this, 0))
        // A second observer on the same data: each new list replaces the lower picture with its
        // first pattern, and an empty list leaves it unchanged.
        viewModel.patterns.observe(this) { list ->
            list.firstOrNull()?.let { Glide.with(this).load(it).into(binding.imageView) }
        }
        viewModel.loadPatternData()

        binding.mIVBack.setOnClickListener(MultiClickListener(0, this))
        binding.mIVSave.setOnClickListener(DispatchingClickListener(0, this))
        // The gallery button starts the pick; the crop follows from pickerLauncher.
        binding.mIVGallery.setOnClickListener { openPicker() }
    }

    private fun openPicker() {
        val config = PickerConfig().apply {
            doneTitle = getString(R.string.imagepicker_action_done)
            folderTitle = getString(R.string.imagepicker_title_folder)
            imageTitle = getString(R.string.imagepicker_title_image)
            limitMessage = getString(R.string.imagepicker_msg_limit_images)
            selectMode = ImageSelectMode.DEFAULT
            isShowCamera = false
            isCameraOnly = false
            launcher = pickerLauncher
        }
        // The config travels under "ImagePickerConfig", and the answer arrives in pickerLauncher.
        pickerLauncher.launch(Intent(this, ImagePickerActivity::class.java).putExtra("ImagePickerConfig", config))
    }

    companion object {
        const val REQUEST_CODE = 106
    }
}
