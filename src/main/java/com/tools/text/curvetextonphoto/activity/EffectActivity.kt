/*
 * Shows a photo passed by file path, lets the user pick a filter from a two-row horizontal grid,
 * and asks for confirmation before leaving. onCreate decodes the bitmap from the "path" intent
 * extra and sizes the card to the bitmap's aspect ratio. It then wires the GL surface callback,
 * loads a banner ad, and connects the filter adapter to the view model's filter list. Back presses
 * go to a dispatcher callback registered in init, which builds a discard dialog whose confirm
 * button passes DiscardCallback to showInterstitialAd.
 */
package com.tools.text.curvetextonphoto.activity

import app.actions.FilterClickListener
import app.actions.FilterListUpdate
import ui.adapters.FilterListAdapter
import ads.AdsLoader
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.ActionCallback
import app.actions.ShowSaveDialogAction
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import databinding.ActivityEffectBinding
import app.databinding.DeleteDialogBinding
import factory.ViewModelFactory
import app.search.ActionClickListener
import utils.ViewUtils
import viewmodel.EditorViewModel

class EffectActivity : AdsActivity() {
    var imagePath = ""
    /**
     * Null when the intent has no "path" extra or BitmapFactory cannot decode the file.
     */
    @JvmField var bitmap: Bitmap? = null

    /**
     * Created lazily on first access through ViewModelFactory, so it is kept across configuration
     * changes like any viewModels-delegated model.
     */
    val viewModel: EditorViewModel by viewModels {
        ViewModelFactory(application)
    }
    lateinit var binding: ActivityEffectBinding
    lateinit var filterAdapter: FilterListAdapter
    lateinit var analytics: FirebaseAnalytics

    init {
        // Registered in init, before onCreate, with this activity as lifecycle owner, so it
        // follows the activity's lifecycle. Because it is created enabled, every system back press
        // opens the dialog instead of finishing the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A new dialog binding is inflated on each back press, so repeated presses build
                // fresh dialogs rather than reusing one.
                val binding = DeleteDialogBinding.inflate(layoutInflater)
                val dialog = AlertDialog.Builder(this@EffectActivity)
                    .setView(binding.root)
                    .create()
                // The transparent window background lets the inflated layout's own background show
                // instead of the default dialog frame.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                binding.titleText.text =
                    ViewUtils.getString(R.string.discard_design, this@EffectActivity)
                binding.messageText.text =
                    ViewUtils.getString(R.string.are_you_sure_you_want_to_discard, this@EffectActivity)
                binding.iconImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        binding.iconImage.resources,
                        R.drawable.ic_discard_dialog,
                        null
                    )
                )
                binding.cancelButton.text =
                    ViewUtils.getString(R.string.cancel, this@EffectActivity)
                ViewUtils.setOnClick(binding.cancelButton) {
                    dialog.dismiss()
                }
                binding.confirmButton.text = ViewUtils.getString(R.string.discard, this@EffectActivity)
                ViewUtils.setOnClick(binding.confirmButton) {
                    // Dismissing first keeps the dialog from staying on screen behind the
                    // interstitial and its callback.
                    dialog.dismiss()
                    showInterstitialAd(DiscardCallback(this@EffectActivity))
                }
                dialog.show()
            }
        })
    }

    companion object {
        const val DEFAULT_POSITION = 0
        const val REQUEST_CODE = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEffectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analytics = Firebase.analytics

        binding.toolbar.titleView.text = ViewUtils.getString(R.string.effects, this)
        binding.toolbar.titleView.paint.shader = ViewUtils.getGradientShader(binding.toolbar.titleView)
        binding.toolbar.titleView.invalidate()

        // Load the image bitmap from the file path
        bitmap = intent?.getStringExtra("path")?.let { BitmapFactory.decodeFile(it) }
        // Match the card's aspect ratio to the bitmap
        val constraintSet = ConstraintSet()
        // Cloning copies the container's current constraints, so applying the set changes only the
        // card's ratio.
        constraintSet.clone(binding.mCLMainContainer)

        // A 1080×720 bitmap gives the ratio "1080:720", so the card keeps a 3:2 shape whatever its
        // width.
        constraintSet.setDimensionRatio(binding.mCardLayout.id, "${bitmap?.width}:${bitmap?.height}")
        constraintSet.applyTo(binding.mCLMainContainer)

        binding.glSurface.setSurfaceCreatedCallback(ActionCallback(7, this))

        // nativeAdSize is true when the "BANNER_EDITOR" preference is unset, and false when
        // localeManager or its preferences are null.
        AdsLoader().loadBanner(
            activity = this,
            frameLayout = binding.mFLAds,
            secondFrameLayout = binding.shimmerViewContainer,
            strokeView = binding.shadowViewUp,
            adId = getString(R.string.editscreen_banner),
            nativeAdSize = MyApplication.localeManager?.preferences?.getBoolean("BANNER_EDITOR", true) == true
        )

        // Initialize the adapter and set it on the RecyclerView
        val layoutManager = GridLayoutManager(/* context = */ this, /* spanCount = */ 2, GridLayoutManager.HORIZONTAL, false)
        // With two spans and horizontal orientation, filters fill two rows and scroll sideways.
        binding.filterSelectorRecyclerView.layoutManager = layoutManager
        filterAdapter = FilterListAdapter(FilterClickListener(this))
        binding.filterSelectorRecyclerView.adapter = filterAdapter
        // Setup view model observers
        viewModel.filters.observe(this, FilterListUpdate(this))
        ViewUtils.setOnClick(binding.toolbar.saveIcon) { ShowSaveDialogAction(this).invoke() }
        binding.toolbar.backButton.setOnClickListener(ActionClickListener(1, this))
    }
}
