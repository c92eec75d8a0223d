/*
 * Builds the spiral screen by layering a photo's cut-out subject between two shape images.
 * onCreate wires the shape and colour lists and the buttons, then applies the first shape pair and
 * loads the "path" photo. loadPhoto decodes the file, sizes the card to the photo's ratio, starts
 * the scan animation and segments the photo. It then shows the subject and runs
 * DispatchRunnable(8). Cropping runs from PendingAction through Croppy and cropLauncher to
 * DispatchCallback(3) with code 104 or 105. The companion imageView is process-wide and is
 * replaced by each onCreate.
 */
package com.tools.text.curvetextonphoto.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ColorPickListener
import app.actions.DispatchingClickListener
import app.actions.MultiClickListener
import app.actions.SpiralClickListener
import app.actions.SpiralListObserver
import app.adapters.ColorSwatchAdapter
import app.adapters.ListAdapter
import app.callbacks.DispatchCallback
import app.colors.ColorSelectEvent
import app.databinding.ActivitySpiralBinding
import app.databinding.ColorItemBinding
import app.emoji.DispatchRunnable
import app.runtime.BooleanRef
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.tools.text.curvetextonphoto.R
import models.ShapeImages
import result.LaunchResult
import java.io.File

/**
 * Spiral effect: the photo's subject (cut out by segmentation) between the two halves of a spiral
 * shape, [ActivitySpiralBinding.shapetwo] behind it and [ActivitySpiralBinding.shapeone] in front.
 * The background is the photo or a chosen colour. The photo comes as the file path extra "path".
 */
class SpiralActivity : AdsActivity() {
    lateinit var binding: ActivitySpiralBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /** The shape list, filled through [SpiralListObserver] from [shapes]. */
    @JvmField
    val adapter: Lazy<ListAdapter> = lazy { ListAdapter(ShapeImagesConsumer(this)) }
    /**
     * Holds the front/back asset pairs, and its observer feeds the shape list.
     */
    val shapes = MutableLiveData<ArrayList<ShapeImages>>()
    /**
     * The argument-less callback opens the picker dialog, and the colour-int callback paints that
     * colour as the background.
     */
    val colorAdapter = ColorSwatchAdapter({ showColorDialog() }, { applyColor(it) })
    var imagePath: String? = null
    var bitmap: Bitmap? = null
    /**
     * Ensures createAnalyzer runs once per activity, even when a crop loads a new photo.
     */
    private var analyzerReady = false

    /** The crop screen answers RESULT_OK with the cropped file: code 104 here, else 105 (abandoned). */
    val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        DispatchCallback(3, this).onActivityResult(
            LaunchResult(if (result.resultCode == RESULT_OK) 104 else 105, result.data)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpiralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Publishes this screen's background view, so the last-created spiral screen replaces any
        // earlier one.
        imageView = binding.imageView
        firebaseAnalytics = Firebase.analytics

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter.value
        binding.recyclerViewColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewColor.adapter = colorAdapter
        colorAdapter.setItems(resources.getIntArray(R.array.rainbow).toList())

        binding.mIVBack.setOnClickListener(DispatchingClickListener(2, this))
        binding.mIVSave.setOnClickListener(MultiClickListener(3, this))
        binding.mTVColor.setOnClickListener(SpiralClickListener(this, 0))
        binding.mTVShape.setOnClickListener { showRecyclerView(binding.recyclerView) }
        binding.mIVCrop.setOnClickListener(SpiralClickListener(this, 1))
        // The shape list is shown first; the colour list stays hidden until its tab is tapped.
        showRecyclerView(binding.recyclerView)

        shapes.observe(this, SpiralListObserver(this))
        // Four pairs of asset URLs; for example, 2 gives shape_2_front.webp and shape_2_back.webp.
        shapes.value = ArrayList((1..4).map {
            ShapeImages(
                "file:///android_asset/spiral/shape_${it}_front.webp",
                "file:///android_asset/spiral/shape_${it}_back.webp",
            )
        })
        // Applies the first pair at once, so the screen opens with a shape. The list was just set,
        // so first() has an element.
        ShapeImagesConsumer(this).onResult(shapes.value?.first())

        loadPhoto(intent?.getStringExtra("path"))
    }

    /** Shows the photo at [path] and starts cutting out its subject. */
    fun loadPhoto(path: String?) {
        // A null path or an undecodable file returns early, keeping the previous photo, path and
        // bitmap.
        val decoded = path?.let { BitmapFactory.decodeFile(it) } ?: return
        imagePath = path
        bitmap = decoded
        // Removes any colour set by applyColor so the new photo shows.
        binding.imageView.setBackgroundColor(Color.TRANSPARENT)
        binding.imageView.setImageBitmap(decoded)
        // Clears the old subject so it is not shown over the new photo while segmentation runs.
        binding.mIVSubject.setImageDrawable(null)
        ConstraintSet().apply {
            clone(binding.root)
            // A 3000x2000 photo gives "3000:2000", so the card takes the photo's shape.
            setDimensionRatio(binding.mCLCardMain.id, "${decoded.width}:${decoded.height}")
            applyTo(binding.root)
        }
        startScanAnimation()
        if (!analyzerReady) {
            createAnalyzer()
            analyzerReady = true
        }
        // The result is posted with runOnUiThread, so views are updated on the main thread
        // wherever the callback runs.
        segmentBitmap(decoded) { subject ->
            runOnUiThread {
                binding.mIVSubject.setImageBitmap(subject)
                DispatchRunnable(8, this).run()
            }
        }
    }

    /** While the subject is cut out: a pulsing tinted scan over the photo, crop disabled. */
    private fun startScanAnimation() {
        binding.mIVCrop.isEnabled = false
        binding.mIVCrop.visibility = View.INVISIBLE
        binding.mIVAnimation.visibility = View.VISIBLE
        binding.mIVAnimation.setColorFilter(getColor(R.color.spiral_scan), PorterDuff.Mode.SRC_ATOP)
        // Alpha pulses between 0.2 and 0.8, 600 ms each way, reversing with no end.
        binding.mIVAnimation.startAnimation(AlphaAnimation(0.2f, 0.8f).apply {
            duration = 600
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }

    /** Shows [recyclerView] (shape list or colour list) and hides the other one. */
    fun showRecyclerView(recyclerView: RecyclerView) {
        for (list in listOf(binding.recyclerView, binding.recyclerViewColor)) {
            // Exactly one list is visible, and the two tab views' selected states match it.
            list.visibility = if (list == recyclerView) View.VISIBLE else View.GONE
        }
        binding.mTVShape.isSelected = recyclerView == binding.recyclerView
        binding.mTVColor.isSelected = recyclerView == binding.recyclerViewColor
    }

    /** The background layer, which a colour replaces. */
    fun getImageView(): ImageView = binding.imageView

    private fun applyColor(color: Int) {
        // Drops the photo from this layer so the background colour shows through.
        getImageView().setImageResource(android.R.color.transparent)
        getImageView().setBackgroundColor(color)
    }

    private fun showColorDialog() {
        val view = ColorItemBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(view.root).create()
        // Each dialog gets a fresh BooleanRef and ColorPickListener.
        val listener = ColorPickListener(BooleanRef(), this, view, 0)
        // Every colour change in the picker goes to the listener as its int and hex code.
        view.colorPickerView.setColorListener(ColorEnvelopeListener { envelope, _ ->
            listener.onColorSelected(ColorSelectEvent(envelope.color, envelope.hexCode))
        })
        view.mTVDone.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Runs callback immediately on the calling thread.
     */
    fun runCallback(callback: () -> Unit) = callback()

    /** Crops the current photo again; the answer comes back through [cropLauncher]. */
    class PendingAction(private val activity: SpiralActivity) : () -> Unit {
        override fun invoke() {
            // With no photo loaded yet, nothing is cropped.
            val path = activity.imagePath ?: return
            Croppy.start(activity, CropRequest.Auto(Uri.fromFile(File(path))), activity.cropLauncher)
        }
    }

    /** Code 104: the cropped photo replaces the current one. */
    class PrimaryResultCallback(private val data: Intent?, private val activity: SpiralActivity) : () -> Unit {
        override fun invoke() {
            // Takes the "pathData" extra first, then the result URI's path. If both are null,
            // loadPhoto returns and the photo stays unchanged.
            activity.loadPhoto(data?.getStringExtra("pathData") ?: data?.data?.path)
        }
    }

    /** After 104: the chosen shape pair is laid over the new photo again. */
    class FollowUpResultCallback(private val data: Intent?, private val activity: SpiralActivity) : () -> Unit {
        override fun invoke() {
            val list = activity.adapter.value
            // getOrNull passes null to the consumer when selected is outside the shape list.
            ShapeImagesConsumer(activity).onResult(list.shapes.getOrNull(list.selected))
        }
    }

    /** Code 105: crop abandoned; the crop button comes back. */
    class SecondaryResultCallback(private val data: Intent?, private val activity: SpiralActivity) : () -> Unit {
        override fun invoke() {
            DispatchRunnable(8, activity).run()
        }
    }

    companion object {
        /** The background layer of the spiral screen last created. */
        @JvmField
        var imageView: ImageView? = null

        /** Clears a shape layer before its next image is loaded. */
        @JvmStatic
        fun prepareShapeView(view: ImageView) {
            // Drops the old image and tint and makes the layer visible, so no earlier shape shows
            // while the next one loads.
            view.setImageDrawable(null)
            view.clearColorFilter()
            view.visibility = View.VISIBLE
        }
    }
}
