/*
 * Builds the drip editor screen. onCreate sets up the toolbar and three horizontal lists (styles,
 * backgrounds, colours), each fed from a view-model LiveData, and then calls loadPhoto. loadPhoto
 * decodes the photo into dripFourth, gives frameFirst the photo's aspect ratio and starts
 * segmentBitmap; the callback puts the cut-out into dripThird. Each later choice writes into one
 * stacked view: a style or colour into dripSecond, a background into dripFirst. The card
 * frameFirst therefore always holds the combined picture that DripSaveListener renders, using this
 * activity's binding and firebaseAnalytics.
 */
package com.tools.text.curvetextonphoto.activity.editor

import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.DispatchingClickListener
import app.actions.MultiTargetObserver
import app.adapters.ColorSwatchAdapter
import app.adapters.PatternListAdapter
import app.databinding.ColorItemBinding
import app.databinding.DripPanelBinding
import app.dialogs.SaveDialog
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import factory.ViewModelFactory
import kotlinx.coroutines.launch
import utils.ViewUtils
import viewmodel.EditorViewModel
import viewmodel.loadDripStyle
import listeners.DripTouchListener

/**
 * Drip effect: the photo ("path" extra) with its subject cut out (dripThird, movable), a drip style
 * drawn in the drip colour under it (dripSecond), over a chosen background (dripFirst) or the photo
 * itself (dripFourth).
 */
class DripEditorActivity : AdsActivity() {
    lateinit var binding: DripPanelBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    val viewModel: EditorViewModel by viewModels { ViewModelFactory(application) }

    /** Drip styles, fed by MultiTargetObserver (default kind) from [EditorViewModel.drips]. */
    @JvmField
    val patternAdapter: Lazy<PatternListAdapter> = lazy {
        PatternListAdapter { path -> Glide.with(this).load(path).into(binding.dripSecond) }
    }
    val backgroundAdapter = PatternListAdapter { path -> showBackground(path) }
    /**
     * The first callback opens the colour picker dialog. The second applies a tapped swatch colour
     * straight to dripSecond.
     */
    val colorAdapter = ColorSwatchAdapter({ showColorDialog() }, { binding.dripSecond.dripColor = it })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drip_editor)
        // The layout is set by resource ID and then bound through the first child of the content
        // frame. The root view of activity_drip_editor must therefore be the view DripPanelBinding
        // expects.
        binding = DripPanelBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        firebaseAnalytics = Firebase.analytics

        (binding.toolbar.titleView as TextView).setText(R.string.drip_title)
        (binding.toolbar.zoomSwitchHost as View).visibility = View.GONE
        (binding.toolbar.backButton as ImageView).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        (binding.toolbar.saveIcon as ImageView).setOnClickListener {
            // Confirming the dialog runs DripSaveListener.onConfirm, which saves frameFirst and
            // opens the viewer.
            SaveDialog(ViewUtils.getString(R.string.are_you_sure_you_want_to_save, this), DripSaveListener(this))
                .show(supportFragmentManager, "SaveDialog")
        }

        // Pairs each list with its adapter so all three get the same horizontal layout manager.
        for ((list, adapter) in listOf(
            binding.recyclerFirst to patternAdapter.value,
            binding.recyclerSecond to backgroundAdapter,
            binding.recyclerThird to colorAdapter,
        )) {
            list.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            list.adapter = adapter
        }
        binding.frameThird.setOnClickListener { showPanel(binding.recyclerFirst) }
        binding.frameFourth.setOnClickListener(DispatchingClickListener(3, this))
        binding.frameFifth.setOnClickListener { showPanel(binding.recyclerThird) }
        // The styles list is the one shown at start.
        showPanel(binding.recyclerFirst)

        // drips has two observers: MultiTargetObserver of kind 2, and the lambda below. The lambda
        // loads the first style into dripSecond so a style shows before any tap. An empty list
        // leaves dripSecond unchanged.
        viewModel.drips.observe(this, MultiTargetObserver(this, 2))
        viewModel.drips.observe(this) { list ->
            list.firstOrNull()?.let { Glide.with(this).load(it).into(binding.dripSecond) }
        }
        viewModel.backgrounds.observe(this) { backgroundAdapter.setItems(it) }
        viewModel.rainbowColors.observe(this) { colorAdapter.setItems(it) }
        // loadDripStyle runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        // loadColorData is called directly with the activity.
        lifecycleScope.launch { viewModel.loadDripStyle() }
        viewModel.loadColorData(this)

        binding.dripThird.setOnTouchListener(DripTouchListener())
        // A null intent or a missing "path" extra passes null, and loadPhoto returns at once.
        loadPhoto(intent?.getStringExtra("path"))
    }

    private fun loadPhoto(path: String?) {
        // decodeFile yields null for an unreadable file. Then nothing else happens: no aspect
        // ratio, no shimmer and no segmentation.
        val photo = path?.let { BitmapFactory.decodeFile(it) } ?: return
        binding.dripFourth.setImageBitmap(photo)
        val root = binding.frameFirst.parent as androidx.constraintlayout.widget.ConstraintLayout
        ConstraintSet().apply {
            clone(root)
            // A 1200x1600 photo gives the ratio "1200:1600", so the card keeps a 3:4 shape. The
            // set clones the parent's current constraints and changes only this ratio. The parent
            // of frameFirst must be a ConstraintLayout, or the cast above throws.
            setDimensionRatio(binding.frameFirst.id, "${photo.width}:${photo.height}")
            applyTo(root)
        }
        // The progress bar and shimmer stay visible until the segmentation callback hides them.
        binding.progressBar.visibility = View.VISIBLE
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()
        createAnalyzer()
        // The callback is not assumed to run on the main thread, so every view change inside it
        // goes through runOnUiThread.
        segmentBitmap(photo) { subject ->
            runOnUiThread {
                binding.dripThird.setImageBitmap(subject)
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    /** "" leaves the photo itself as the background. */
    private fun showBackground(path: String) {
        // Glide's clear also cancels a pending load into dripFirst, so an earlier background
        // cannot fill the view after it has been emptied.
        if (path.isEmpty()) {
            Glide.with(this).clear(binding.dripFirst)
            binding.dripFirst.setImageDrawable(null)
        } else {
            Glide.with(this).load(path).into(binding.dripFirst)
        }
    }

    /** Shows one of the three lists (styles, backgrounds, colours) and marks its tab. */
    fun showPanel(recyclerView: RecyclerView) {
        // Lists and tabs pair by index: recyclerFirst with frameThird, recyclerSecond with
        // frameFourth, recyclerThird with frameFifth. A new list needs its tab at the same index.
        // A RecyclerView not in the list hides all three lists and selects no tab.
        val lists = listOf(binding.recyclerFirst, binding.recyclerSecond, binding.recyclerThird)
        val tabs = listOf(binding.frameThird, binding.frameFourth, binding.frameFifth)
        lists.forEachIndexed { i, list ->
            list.visibility = if (list == recyclerView) View.VISIBLE else View.GONE
            tabs[i].isSelected = list == recyclerView
        }
    }

    private fun showColorDialog() {
        val view = ColorItemBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(view.root).create()
        // Every colour change while dragging goes straight to dripSecond, so Done only closes the
        // dialog and has nothing to apply. The preview tint and the "#"-prefixed hex label follow
        // the same colour.
        view.colorPickerView.setColorListener(ColorEnvelopeListener { envelope, _ ->
            binding.dripSecond.dripColor = envelope.color
            view.colorPreview.setColorFilter(envelope.color)
            view.colorCode.text = "#" + envelope.hexCode
        })
        view.mTVDone.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
