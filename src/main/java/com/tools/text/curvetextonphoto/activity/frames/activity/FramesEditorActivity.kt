/*
 * Runs a photo-editing screen that places a picture in selectable frames and applies colour
 * filters, colour, adjust and flip settings to it. onCreate checks that every required view exists
 * in the layout and packs them into an EditorPanelBinding. It then starts a banner ad and several
 * main-thread coroutines that fill the filter list, the frame picker and the tool panels. Helper
 * classes are handed this activity and share its public state: binding, pickerLayoutManager,
 * sourceBitmap, selectedFrame, currentFilter, adapter, presenter and hasInternet. binding must be
 * assigned before any of them or the companion functions run. A network observer switches the
 * frame list between its online and offline views, and locked filters are unlocked through a
 * rewarded ad.
 */
package com.tools.text.curvetextonphoto.activity.frames.activity

import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewpager.widget.ViewPager
import codes.side.andcolorpicker.alpha.HSLAlphaColorPickerSeekBar
import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel
import com.tools.text.curvetextonphoto.activity.frames.utils.PickerLayoutManager
import com.tools.text.curvetextonphoto.activity.frames.zoomview.ZoomageView
import ui.adapters.FilterListAdapter
import ads.AdsLoader
import androidx.viewbinding.ViewBindings
import editor.EditorHost
import app.search.ActionClickListener
import app.search.ActionClickListener2
import androidx.core.content.ContextCompat
import app.databinding.DeleteDialogBinding
import app.databinding.EditorPanelBinding
import app.dialogs.SaveDialog
import app.banner.BannerStateTracker
import app.frames.editor.FramesTabOrColorResetClick
import app.frames.editor.FilterTabOrHorizontalFlipClick
import app.frames.editor.AdjustTabOrVerticalFlipClick
import app.frames.editor.FrameItemClickListener
import app.frames.editor.NoOpClickListener
import app.frames.editor.SeekBarListener
import app.frames.editor.FiltersLoadCoroutine
import app.frames.editor.LoadFrameCoroutine
import app.frames.editor.loadFramesCoroutine
import app.frames.editor.SetAdjustCoroutine
import app.frames.editor.SetColorCoroutine
import app.frames.editor.SetFlipCoroutine
import app.frames.editor.SetPreLoadDataCoroutine
import adapter.FramesAdapter
import handlers.IndexedClickListener
import app.ui.ViewBindingHolder
import app.network.NetworkStateLiveData
import androidx.core.content.res.ResourcesCompat
import utils.FrameRepository
import utils.SlideDownAnimationListener
import utils.SlideUpAnimationListener
import utils.ViewUtils
import viewmodel.FramesViewModel
import org.wysaid.nativePort.CGENativeLibrary
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class FramesEditorActivity : AdsActivity() ,EditorHost {

    /**
     * Assigned once in onCreate before any coroutine or listener is set up; every helper and
     * companion function that touches views goes through it.
     */
    lateinit var binding: EditorPanelBinding

    /**
     * Assigned only inside the filter-loading coroutine, after the filter flow has completed, so
     * code that reads it earlier would hit an uninitialized lateinit property.
     */
    lateinit var pickerLayoutManager: PickerLayoutManager

    private lateinit var connectionLiveData: NetworkStateLiveData
    /**
     * Built directly on first use rather than obtained from a provider, so each activity instance
     * gets its own view model.
     */
    private val viewModel: FramesViewModel by lazy { FramesViewModel() }
    var selectedFrame: FramesModel? = null
    /**
     * Unfiltered image that every filter is applied to, so picking a new filter replaces the
     * previous effect instead of stacking on it.
     */
    var sourceBitmap: Bitmap? = null
    /**
     * Name of the last unlocked filter applied, left readable from outside so other code can see
     * the active effect.
     */
    var currentFilter: String = ""
    private val frames = ArrayList<FramesModel>()
    /**
     * Created with this activity as its owner, which is how row taps come back into onFilterClick.
     */
    val adapter: FilterListAdapter by lazy { FilterListAdapter(this) }
    /**
     * Handles a tap on the filter row at position. A locked filter, when online, opens a
     * confirmation dialog that leads to a rewarded ad. An unlocked one is rendered at once onto
     * the main image and marked selected in the list.
     */
    override fun onFilterClick(position: Int) {
        val clickedFilter = adapter.currentList[position]
        if (clickedFilter.locked) {
            if (ViewUtils.isInternetAvailable(this@FramesEditorActivity)) {
                // Reuses the delete-dialog layout as a generic prompt, so every label, icon and
                // button caption is overwritten below.
                val bindingRewardedAd = DeleteDialogBinding.inflate(layoutInflater)

                val dialog = AlertDialog.Builder(this@FramesEditorActivity)
                    .setView(bindingRewardedAd.root)
                    .create()

                // Clears the window's default background so only the shape drawn by the inflated
                // layout shows.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                bindingRewardedAd.titleText.text = "Watch Ad"
                bindingRewardedAd.messageText.text = "Watch ad to unlock filter."
                bindingRewardedAd.iconImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        bindingRewardedAd.iconImage.resources,
                        R.drawable.ic_ad_dialog,
                        null
                    )
                )
                bindingRewardedAd.cancelButton.text = "CANCEL"

                ViewUtils.onClick(bindingRewardedAd.cancelButton) {
                    dialog.dismiss()
                }

                bindingRewardedAd.confirmButton.text = "WATCH"

                ViewUtils.onClick(bindingRewardedAd.confirmButton) {
                    dialog.dismiss()
                    // Connectivity is checked again because it may have dropped while the dialog
                    // was open.
                    if (ViewUtils.isInternetAvailable(this@FramesEditorActivity)) {
                        // The clicked position is captured in the earned-reward handler so the
                        // same filter can be applied once the ad pays out.
                        showRewardedAd(
                            dismiss = NoOpAction,
                            onFailed = ShowRetryToast(this@FramesEditorActivity),
                            onEarned = ApplyFilterAction(this@FramesEditorActivity,position)
                        )
                    } else {
                        // Starts loading a rewarded ad even while offline.
                        loadRewardedAd()
                        Toast.makeText(this@FramesEditorActivity, "No Internet. 😑", Toast.LENGTH_SHORT).show()
                    }
                }

                dialog.show()
            } else {
                Toast.makeText(
                    this@FramesEditorActivity, "Please Check Internet", Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            currentFilter = adapter.currentList[position].name

            // Builds an effect string from the filter name plus a fixed suffix and renders it at
            // intensity 1.0 onto sourceBitmap. For a filter named "X" the string passed is "X
            // @blur lerp 0.0".
            val newPhoto: Bitmap? = CGENativeLibrary.filterImage_MultipleEffects(
                sourceBitmap,
                currentFilter + " @blur lerp 0.0",
                1.0f
            )
            // A null result leaves the image shown before unchanged, though currentFilter and the
            // list selection below are still updated.
            newPhoto?.let {
                binding.zoomImage.setImageBitmap(newPhoto)
            }

            // The old selection has to be cleared before adapter.selected is reassigned, because
            // after that the previous item can no longer be reached.
            FilterListAdapter.deselect(adapter.selected)

            adapter.selected = adapter.currentList[position]
            // Rebinds every row so the new selection highlight shows.
            adapter.notifyDataSetChanged()
        }
    }

    val presenter: FramesAdapter by lazy {
        FramesAdapter(FrameRepository()).apply {
            // Clicks on frame items are routed back to this activity.
            listener = FrameClickListener(this@FramesEditorActivity)
            ori = ""

        }
    }
    /**
     * Starts true and is only updated when the network observer delivers a non-null state, so the
     * first check before any update reports online.
     */
    var hasInternet = true

    init {
        // Registered from the constructor and tied to this activity's lifecycle. Because the
        // callback is enabled, it replaces the default back action, so back never closes the
        // screen by itself.
        onBackPressedDispatcher.addCallback(
            this
            ,object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val dialog =
                        SaveDialog(
                            ViewUtils.getLocalizedString(
                                R.string.are_you_sure_you_want_to_save,
                                this@FramesEditorActivity
                            ),
                            object : SaveDialog.SaveDialogListener {
                                // Only confirming leads to finish(), and only after the
                                // interstitial is dismissed; cancelling the dialog keeps the
                                // editor open.
                                override fun onConfirm() {
                                    showInterstitialAd(onDismissed = {
                                        finish()
                                    })
                                }
                            }
                        )
                    dialog.show(supportFragmentManager, "SaveDialog")
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the result is later passed to setContentView as the whole
        // screen.
        val view = layoutInflater.inflate(R.layout.activity_frames_editor, null, false)

        // Looks up a required child of the inflated layout and fails with its resource name when it is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<View>(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val adjustLay: ConstraintLayout = requireChild(R.id.adjustLay)
        val alphaColorPickerSeekBar: HSLAlphaColorPickerSeekBar = requireChild(R.id.alphaColorPickerSeekBar)
        // Lookups whose result is discarded still make inflation fail with the view's resource
        // name when the layout lacks that view.
        requireChild<LinearLayout>(R.id.bgLay)
        val bgSeekbarLay: LinearLayout = requireChild(R.id.bgSeekbarLay)
        val colorLay: ConstraintLayout = requireChild(R.id.colorLay)
        val filterLay: ConstraintLayout = requireChild(R.id.filterLay)
        val filterRV: RecyclerView = requireChild(R.id.filterRV)
        requireChild<ImageView>(R.id.flipHorIV)
        val flipLay: LinearLayout = requireChild(R.id.flipLay)
        requireChild<ImageView>(R.id.flipVerIV)
        val framesLay: ConstraintLayout = requireChild(R.id.framesLay)
        val framesRV: RecyclerView = requireChild(R.id.framesRV)
        val hueSeekBar: HSLColorPickerSeekBar = requireChild(R.id.hueSeekBar)
        val lightnessColorPickerSeekBar: HSLColorPickerSeekBar = requireChild(R.id.lightnessColorPickerSeekBar)
        requireChild<LinearLayout>(R.id.linearLayout)
        val mCLBottom: ConstraintLayout = requireChild(R.id.mCLBottom)
        requireChild<CardView>(R.id.mCVBottom)
        val mFLAds: FrameLayout = requireChild(R.id.mFLAds)
        val mFLShimmerChild: FrameLayout = requireChild(R.id.mFLShimmerChild)
        requireChild<LinearLayout>(R.id.mLLCircleFrame)
        val mLLFlipHorizontal: ConstraintLayout = requireChild(R.id.mLLFlipHorizontal)
        val mLLFlipVertical: ConstraintLayout = requireChild(R.id.mLLFlipVertical)
        val mNoInternet: LottieAnimationView = requireChild(R.id.mNoInternet)
        val mRVSubBottom: ConstraintLayout = requireChild(R.id.mRVSubBottom)
        requireChild<TextView>(R.id.mTVAd)
        requireChild<TextView>(R.id.mTVHorizontalFlip)
        val mTVNoInternet: TextView = requireChild(R.id.mTVNoInternet)
        requireChild<TextView>(R.id.mTVVerticalFlip)
        val mToolBar = ViewBindingHolder.bind(requireChild<View>(R.id.mToolBar))
        val mainFrameLayout: ConstraintLayout = requireChild(R.id.mainFrameLayout)
        val mainImg: ZoomageView = requireChild(R.id.mainImg)
        val mainImgLay: LinearLayout = requireChild(R.id.mainImgLay)
        val paddingLay: ConstraintLayout = requireChild(R.id.paddingLay)
        val paddingSeek: SeekBar = requireChild(R.id.paddingSeek)
        val paddingTV: TextView = requireChild(R.id.paddingTV)
        val progress: LottieAnimationView = requireChild(R.id.progress)
        requireChild<SeekBar>(R.id.rImgResize)
        val rImgSeek: SeekBar = requireChild(R.id.rImgSeek)
        requireChild<ImageView>(R.id.resetBgColor)
        val resetColor: ImageView = requireChild(R.id.resetColor)
        val rotateLay: ConstraintLayout = requireChild(R.id.rotateLay)
        val rotateSeek: SeekBar = requireChild(R.id.rotateSeek)
        val rotateTV: TextView = requireChild(R.id.rotateTV)
        val setCircleFrame: ImageView = requireChild(R.id.setCircleFrame)
        val shadowViewUp: View = requireChild(R.id.shadowViewUp)
        val shimmerViewContainer: ShimmerFrameLayout = requireChild(R.id.shimmer_view_container)
        val squareBorderIV: ImageView = requireChild(R.id.squareBorderIV)
        requireChild<RelativeLayout>(R.id.stickerLay)
        requireChild<TabLayout>(R.id.stickerTab)
        requireChild<ViewPager>(R.id.stickerVP)
        val tAdjustIV: LinearLayout = requireChild(R.id.t_adjustIV)
        val tBgIV: LinearLayout = requireChild(R.id.t_bgIV)
        val tColorIV: LinearLayout = requireChild(R.id.t_ColorIV)
        val tFilterIV: LinearLayout = requireChild(R.id.t_filterIV)
        val tFlipIV: LinearLayout = requireChild(R.id.t_FlipIV)
        val tFramesIV: LinearLayout = requireChild(R.id.t_framesIV)
        val tStickerIV: LinearLayout = requireChild(R.id.t_stickerIV)
        val tTextIV: LinearLayout = requireChild(R.id.t_textIV)

        // The layout's root has to be a ConstraintLayout or this cast throws.
        val root = view as ConstraintLayout
        // Arguments are matched by position, so they must follow the constructor's parameter order
        // exactly. Two views of the same type given in swapped order would compile but wire the
        // wrong views.
        binding = EditorPanelBinding(
            root, adjustLay, alphaColorPickerSeekBar, bgSeekbarLay,
            colorLay, filterLay, filterRV, flipLay,
            framesLay, framesRV, hueSeekBar, lightnessColorPickerSeekBar, mCLBottom,
            mFLAds, mFLShimmerChild, mLLFlipHorizontal, mLLFlipVertical,
            mNoInternet, mRVSubBottom, mTVNoInternet, mToolBar, mainFrameLayout,
            mainImg, mainImgLay, paddingLay, paddingSeek, paddingTV,
            progress, rImgSeek, resetColor, rotateLay, rotateSeek,
            rotateTV, setCircleFrame, shadowViewUp, shimmerViewContainer,
            squareBorderIV, tAdjustIV, tBgIV, tColorIV,
            tFilterIV, tFlipIV, tFramesIV, tStickerIV,
            tTextIV
        )
        setContentView(root)
        // The toolbar view has to be a TextView for this cast.
        val titleView = binding.toolbar.titleView as TextView
        titleView.text = ViewUtils.getLocalizedString(R.string.frames,this)
        titleView.paint.shader = ViewUtils.gradientShader(titleView)
        // Forces a redraw so the new shader takes effect.
        titleView.invalidate()

        // On API 33 and above the typed overload is used; older versions only have the untyped
        // call. Either way the intent must carry a FramesModel under "frameId", since the non-null
        // cast rejects anything else.
        selectedFrame = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("frameId", FramesModel::class.java) as FramesModel
        } else {
            intent.getSerializableExtra("frameId") as FramesModel
        }
        AdsLoader().loadBanner(
            this,
            binding.frameFirst,
            binding.shimmerLayout,
            binding.overlayView,
            bannerName = getString(R.string.editscreen_banner),
            showShimmer = true,
            adsCallback = BannerStateTracker()
        )
        // These blocks run on the main thread after onCreate returns, and are cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            SetPreLoadDataCoroutine(this@FramesEditorActivity).setPreLoadData()
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // The filter list gets its adapter before any data arrives, so incoming lists have
            // somewhere to go.
            binding.recyclerFirst.adapter = adapter
            // The flow is produced on the IO dispatcher and collected on Main. collectLatest
            // cancels an unfinished handler when a newer value arrives, and it suspends until the
            // flow completes. Only then do the seek bar listener and the frame picker below get
            // set up.
            viewModel.getFilters(this@FramesEditorActivity)
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    FiltersLoadCoroutine(it, this@FramesEditorActivity)
                }

            binding.seekThird.setOnSeekBarChangeListener(SeekBarListener(this@FramesEditorActivity))

            pickerLayoutManager = PickerLayoutManager(
                this@FramesEditorActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            // Items away from the centre fade and shrink, with 0.4 as the ratio for both effects.
            pickerLayoutManager.apply {
                changeAlpha = true
                alphaRatio = 0.4f
                isScaleDown = true
                shrinkRatio = .4f
            }

            binding.recyclerSecond.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    this@FramesEditorActivity, LinearLayoutManager.HORIZONTAL, false
                )
                // The snap helper stops flings with an item at the centre, which the picker relies
                // on to report the selected frame.
                val snapHelper: SnapHelper = LinearSnapHelper()
                snapHelper.attachToRecyclerView(binding.recyclerSecond)
                // Replaces the plain linear manager set above. centerItemAt casts the layout
                // manager to PickerLayoutManager, so it depends on this being the one left in
                // place.
                layoutManager = pickerLayoutManager
                pickerLayoutManager.onItemSelectedListener = FrameItemClickListener(this@FramesEditorActivity)

                // The loading animation shows and the list stays hidden until the frames arrive.
                // The network observer can also set the list visible whenever it reports a
                // connection.
                binding.animationSecond.visibility = View.VISIBLE
                binding.recyclerSecond.visibility = View.GONE


                // Frame loading runs on the IO dispatcher, off the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    loadFramesCoroutine(this@FramesEditorActivity)
                }
            }

        }
        lifecycleScope.launch(Dispatchers.Main) {
            SetColorCoroutine(this@FramesEditorActivity).setColor()
        }

        lifecycleScope.launch(Dispatchers.Main) {
            SetAdjustCoroutine(this@FramesEditorActivity).setAdjust()
        }
        lifecycleScope.launch(Dispatchers.Main) {
            SetFlipCoroutine(this@FramesEditorActivity).setFlip()
        }
        
        (binding.toolbar.backButton as ImageView).setOnClickListener(ActionClickListener(4,this))
        

        binding.linearFifth.setOnClickListener(NoOpClickListener())
        binding.linearFirst.setOnClickListener(NoOpClickListener())
        // The three tab listeners are created with an initial value of 0 and hold this activity
        // for later callbacks.
        binding.linearNinth.setOnClickListener(FramesTabOrColorResetClick(this, 0))
        binding.linearSeventh.setOnClickListener(FilterTabOrHorizontalFlipClick(this, 0))
        binding.linearFourth.setOnClickListener(AdjustTabOrVerticalFlipClick(this, 0))
        binding.linearEighth.setOnClickListener(IndexedClickListener(5,this))
        // Opens the panel held in constraintFirst and highlights this tab, using the same routine
        // the other tabs reach through their listeners.
        binding.linearSixth.setOnClickListener { showBottomLayout(binding.linearSixth, binding.constraintFirst) }
        binding.linearTenth.setOnClickListener(NoOpClickListener())
        binding.linearEleventh.setOnClickListener(NoOpClickListener())

        (binding.toolbar.saveIcon as ImageView).setOnClickListener(ActionClickListener2(3,this))

        // Uses the application context so the observer does not hold on to this activity.
        // Observing with this as owner stops updates once the activity is destroyed.
        connectionLiveData = NetworkStateLiveData(applicationContext)
        connectionLiveData.observe(this) { networkState ->
            if (networkState != null) {
                hasInternet = networkState
                if (networkState) {
                    ViewUtils.hide(binding.animationFirst)
                    ViewUtils.hide(binding.textFirst)
                    binding.recyclerSecond.visibility = View.VISIBLE
                    binding.constraintTenth.visibility = View.VISIBLE


                } else {
                    binding.animationFirst.visibility = View.VISIBLE
                    binding.textFirst.visibility = View.VISIBLE
                    ViewUtils.hide(binding.recyclerSecond)
                    ViewUtils.hide(binding.constraintTenth)

                }
            }
        }

    }

    /**
     * Hands the frame path, which may be null, to LoadFrameCoroutine on the main thread. A new
     * coroutine is started for each call.
     */
    fun applyFrame(path: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            LoadFrameCoroutine(this@FramesEditorActivity, path)
        }
    }


    /**
     * Shows one tool panel and highlights its tab. Every other visible child of constraintSeventh
     * is set GONE and plays a slide-down animation. The clicked panel slides up only if it was not
     * visible yet, so tapping an open tab keeps it open rather than toggling it. Then each tab in
     * constraintFourth is recoloured: white with the pressed background for clickedButton, black
     * with the normal background for the rest.
     */
    fun showBottomLayout(clickedButton: View, clickedLayout: ViewGroup) {

        for (layout in ViewUtils.childViews(binding.constraintSeventh)) {
            if (clickedLayout != layout && layout.visibility == View.VISIBLE) {
                val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down)
                // Visibility changes before the animation starts, so the layout no longer reserves
                // space for the panel while it slides away.
                layout.visibility = View.GONE
                layout.startAnimation(slideDown)
                slideDown.setAnimationListener(SlideDownAnimationListener())
            }
        }

        if (clickedLayout.visibility != View.VISIBLE) {
            clickedLayout.visibility = View.VISIBLE
            val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            clickedLayout.startAnimation(slideUp)
            slideUp.setAnimationListener(SlideUpAnimationListener())
        }

        for (i in 0 until binding.constraintFourth.childCount) {
            val child = binding.constraintFourth.getChildAt(i)
            // Every tab in the bar has to be a LinearLayout or a ConstraintLayout, since anything
            // else fails this cast.
            val linearLayout = if (child is LinearLayout) child
            else child as ConstraintLayout
            // Tabs are matched by identity with clickedButton. Only ImageView and TextView
            // children are tinted; other child types keep their look.
            for (j in 0 until linearLayout.childCount) {
                val textView = linearLayout.getChildAt(j)

                if (linearLayout == clickedButton) {
                    if (textView is ImageView) {
                        textView.setColorFilter(ContextCompat.getColor(this, R.color.white))
                    } else if (textView is TextView) {
                        textView.setTextColor(ContextCompat.getColor(this, R.color.white))
                    }
                    linearLayout.background = ContextCompat.getDrawable(this, R.drawable.tab_bg_press)
                } else {
                    if (textView is ImageView) {
                        textView.setColorFilter(ContextCompat.getColor(this, R.color.black))
                    } else if (textView is TextView) {
                        textView.setTextColor(ContextCompat.getColor(this, R.color.black))
                    }
                    linearLayout.background = ContextCompat.getDrawable(this, R.drawable.tab_bg)
                }
            }
        }
    }

    companion object {

        /**
         * Exposed as a plain static field so Java code can read it without a getter.
         */
        @JvmField
        val initialFlag = 0

        /**
         * Gives outside code access to the presenter. The first call creates
         * FramesAdapter with a new FrameRepository and sets this activity's FrameClickListener on
         * it.
         */
        fun getPresenter(editor: FramesEditorActivity): FramesAdapter {
            return editor.presenter
        }

        /**
         * Scrolls the frame picker so that pos ends up nearer the middle of the visible range. It
         * aims one item past pos in the direction of travel, so the neighbour beside it also comes
         * into view. With items 3 to 7 visible, mid is 5. For pos 4 the target is 3, and for pos 6
         * the target is 7. The target never goes below 0 or beyond the last item index.
         */
        fun centerItemAt(editor: FramesEditorActivity, pos: Int) {
            // Valid only while recyclerSecond uses the PickerLayoutManager set in onCreate.
            val lm = editor.binding.recyclerSecond.layoutManager as PickerLayoutManager
            val first = lm.findFirstVisibleItemPosition()
            val last = lm.findLastVisibleItemPosition()
            val mid = (first + last) / 2

            if (pos < mid) {
                editor.binding.recyclerSecond.smoothScrollToPosition((pos - 1).coerceAtLeast(0))
            } else {
                editor.binding.recyclerSecond.smoothScrollToPosition((pos + 1).coerceAtMost(lm.itemCount - 1))

            }
        }
    }

}
