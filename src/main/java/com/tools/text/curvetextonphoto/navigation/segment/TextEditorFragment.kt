/*
 * Fragment holding the text editor's tool panels for the DrawTextOnImgActivity host.
 * Activity-result launchers are registered during construction. onCreateView inflates the binding
 * and subscribes callbacks to the host's EditorViewModel LiveData. onViewCreated takes the
 * DrawView, overlay and GL image views from the host's binding and wires adapters and listeners to
 * the lists, colour seekers and seek bars. The companion helpers take the fragment as an argument
 * and read its lateinit adapters and binding, so they can only run after onViewCreated has
 * assigned them.
 */
package com.tools.text.curvetextonphoto.navigation.segment

import ui.adapters.ColorListAdapter
import ui.adapters.EffectListAdapter
import ui.adapters.FilterListAdapter
import ui.adapters.FontsAdapter
import ui.adapters.LockableAdapter
import ui.adapters.OptionAdapter
import ui.adapters.ThumbnailAdapter
import ui.adapters.ToolAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TextEditorFragmentBinding
import app.databinding.ToolbarBinding
import colors.ColorBlend
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest
import com.skydoves.colorpickerview.ColorPickerView
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.view.DrawView
import app.ui.GradientPickerListener
import kotlin.jvm.internal.Ref
import editor.tools.AlphaSeekListener
import editor.tools.ColorListCallback
import listeners.ColorPanel
import listeners.EffectPanel
import editor.tools.FilterIntensitySeekListener
import editor.tools.FilterItemClickListener
import editor.tools.FilterListCallback
import editor.tools.OverlayPanel
import listeners.FontSelectionCallback
import editor.tools.FontsListCallback
import editor.tools.GlowListCallback
import editor.tools.GlowSeekListener
import editor.tools.LockPanel
import editor.tools.OptionPanel
import editor.tools.OverlayListCallback
import editor.tools.PatternListCallback
import editor.tools.ShapeListCallback
import editor.tools.TextSizeSeekListener
import editor.tools.TextSpacingSeekListener
import editor.tools.ToolClickListener
import editor.tools.ToolsListCallback
import org.wysaid.view.ImageGLSurfaceView
import picker.SecondaryGradientPickerListener
import results.ActionResultCallback
import results.DispatchResultCallback
import results.PickImageCallback
import save.SaveResultCallback
import share.ShareResultCallback
import utils.ViewUtils
import viewmodel.EditorViewModel
import views.ViewSetup

class TextEditorFragment : Fragment {

    /**
     * Assigned at the end of onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TextEditorFragmentBinding

    lateinit var fontsAdapter: FontsAdapter

    lateinit var effectAdapter: EffectListAdapter

    lateinit var textureAdapter: ThumbnailAdapter

    lateinit var patternAdapter: OptionAdapter

    lateinit var shapeAdapter: LockableAdapter

    lateinit var overlayView: ImageView

    lateinit var mainImageView: ImageGLSurfaceView

    /**
     * Never assigned in the code shown, so it stays null unless set from outside.
     */
    var colorPickerView: ColorPickerView? = null

    val editTextLauncher: ActivityResultLauncher<Intent>

    val saveLauncher: ActivityResultLauncher<Intent>

    val shareLauncher: ActivityResultLauncher<Intent>

    val pickImageLauncher: ActivityResultLauncher<Intent>

    val cropLauncher: ActivityResultLauncher<Intent>

    lateinit var filterAdapter: FilterListAdapter

    lateinit var toolsAdapter: ToolAdapter

    /**
     * Taken from the host activity's binding in onViewCreated. Stays null before then, so the
     * calls on it here use ?. and silently do nothing.
     */
    @JvmField
    var drawView: DrawView? = null

    lateinit var colorAdapter: ColorListAdapter

    val addTextLauncher: ActivityResultLauncher<Intent>

    public companion object {

        @JvmField
        public var TAG: String = ""

        // Companion fields are static, so their values are shared by every instance and outlive
        // any single fragment.
        @JvmField
        var currentFilter: String = ""

        @JvmField
        var filterIntensity: Float = 0.0f

        @JvmField
        public var density: Float = 0.0f

        // Tints the base swatch and seven shade swatches of the toolbar. Shades 1 to 4 blend red
        // with white at ratios falling from 0.7 to 0.1, and shades 5 to 7 blend it with black at
        // ratios rising from 0.2 to 0.6. Each shade's tag holds the same colour int it is tinted
        // with, which updateSelection later reads back.
        @JvmStatic
        fun applyColorFilters(fragment: TextEditorFragment, toolbar: ToolbarBinding) {
            toolbar.ivBaseColor.setColorFilter(Color.RED)

            // Lighter shades of red, blended towards white
            val shade1 = ColorBlend.blend(Color.RED, Color.WHITE, 0.7f)
            toolbar.ivShade1.tag = shade1
            toolbar.ivShade1.setColorFilter(shade1)
            val shade2 = ColorBlend.blend(Color.RED, Color.WHITE, 0.5f)
            toolbar.ivShade2.tag = shade2
            toolbar.ivShade2.setColorFilter(shade2)
            val shade3 = ColorBlend.blend(Color.RED, Color.WHITE, 0.3f)
            toolbar.ivShade3.tag = shade3
            toolbar.ivShade3.setColorFilter(shade3)
            val shade4 = ColorBlend.blend(Color.RED, Color.WHITE, 0.1f)
            toolbar.ivShade4.tag = shade4
            toolbar.ivShade4.setColorFilter(shade4)

            // Darker shades of red, blended towards black
            val shade5 = ColorBlend.blend(Color.RED, Color.BLACK, 0.2f)
            toolbar.ivShade5.tag = shade5
            toolbar.ivShade5.setColorFilter(shade5)
            val shade6 = ColorBlend.blend(Color.RED, Color.BLACK, 0.4f)
            toolbar.ivShade6.tag = shade6
            toolbar.ivShade6.setColorFilter(shade6)
            val shade7 = ColorBlend.blend(Color.RED, Color.BLACK, 0.6f)
            toolbar.ivShade7.tag = shade7
            toolbar.ivShade7.setColorFilter(shade7)
        }

        // Shows the selection mark only for the swatch that matches imageView and hides the other
        // six; a view that matches none hides all seven. The chosen colour then goes to the
        // DrawView, and the colour list highlights it.
        @JvmStatic
        fun updateSelection(fragment: TextEditorFragment, toolbar: ToolbarBinding, imageView: ImageView) {
            if (imageView == toolbar.ivShade1) toolbar.select1.visibility = View.VISIBLE else ViewUtils.hide(toolbar.select1)
            if (imageView == toolbar.ivShade2) toolbar.select2.visibility = View.VISIBLE else ViewUtils.hide(toolbar.select2)
            if (imageView == toolbar.ivShade3) toolbar.select3.visibility = View.VISIBLE else ViewUtils.hide(toolbar.select3)
            if (imageView == toolbar.ivShade4) toolbar.select4.visibility = View.VISIBLE else ViewUtils.hide(toolbar.select4)
            if (imageView == toolbar.ivShade5) toolbar.select5.visibility = View.VISIBLE else ViewUtils.hide(toolbar.select5)
            if (imageView == toolbar.ivShade6) toolbar.select6.visibility = View.VISIBLE else ViewUtils.hide(toolbar.select6)
            if (imageView == toolbar.ivShade7) toolbar.select7.visibility = View.VISIBLE else ViewUtils.hide(toolbar.select7)

            // An empty selected value clears any highlighted pattern, so a plain swatch colour
            // replaces a pattern choice.
            val patternAdapter = fragment.patternAdapter
            patternAdapter.selected = ""
            patternAdapter.notifyDataSetChanged()

            // The tag must be an Int, as set in applyColorFilters; any other tag makes the cast
            // throw.
            fragment.drawView?.setTextColor(imageView.tag as Int)

            val colorAdapter = fragment.colorAdapter
            // Drops the first two hex characters and parses the remaining six. If toHex returned
            // "ffaabbcc", the result would be "#aabbcc", an opaque colour. A hex string shorter
            // than eight characters makes subSequence throw.
            colorAdapter.selectedColor = Color.parseColor("#" + ViewUtils.toHex(imageView.tag as Int).subSequence(2, 8))
            colorAdapter.notifyDataSetChanged()
        }

        // Makes constraintLayout the only visible child of clSubTools and hides the rest. If it is
        // not a direct child, every panel ends up hidden.
        @JvmStatic
        fun setSubBottom(fragment: TextEditorFragment, constraintLayout: ConstraintLayout) {
            for (view in ViewUtils.getChildren(fragment.binding.clSubTools)) {
                // The log compares ids, but visibility is decided by view identity on the next
                // line.
                Log.d("TAG", "setSubBottom: " + (constraintLayout.id == view.id))
                if (view == constraintLayout) {
                    view.visibility = View.VISIBLE
                } else {
                    ViewUtils.hide(view)
                }
            }
        }
    }

    /**
     * AndroidX only lets registerForActivityResult run before the fragment reaches CREATED, so all
     * launchers are registered here rather than in a lifecycle method. The integer passed to each
     * callback is the only thing that differs between the two launchers using PickImageCallback.
     */
    constructor() : super() {
        pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PickImageCallback(10, this))
        cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PickImageCallback(11, this))
        addTextLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionResultCallback(10, this))
        editTextLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchResultCallback(4, this))
        saveLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SaveResultCallback(8, this))
        shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ShareResultCallback(15, this))
    }

    /**
     * Throws if the fragment is not attached or the host is not a DrawTextOnImgActivity, so call
     * it only while attached.
     */
    fun getEditorViewModel(): EditorViewModel {
        val activity = activity as DrawTextOnImgActivity
        return activity.viewModel
    }

    // Opens the cropper for the image whose uri the result carries
    fun cropSelectedImage(data: Intent?): () -> Unit = {
        val uri = Uri.parse(data?.extras?.getString("EXTRA_SELECTED_URI"))
        val cropRequest = CropRequest.Auto(uri)
        Croppy.start(requireActivity(), cropRequest, cropLauncher)
    }

    /**
     * Each call builds a new Glide target. A loaded bitmap becomes the DrawView's gradient, and
     * clearing the load leaves the DrawView unchanged.
     */
    fun gradientTarget(): CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            drawView?.setGradientBitmap(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate: TextEditorFragmentBinding = TextEditorFragmentBinding.inflate(inflater, container, false)
        getEditorViewModel()
        inflate.bindViewModel()
        // Lets the generated binding observe LiveData against the view lifecycle, so its updates
        // stop when the view is destroyed.
        inflate.lifecycleOwner = viewLifecycleOwner

        // LiveData dispatches only once viewLifecycleOwner is started, which happens after
        // onViewCreated. By then the adapters these callbacks use have been created, even though
        // subscribing happens earlier.
        getEditorViewModel().toolsData.observe(viewLifecycleOwner, ToolsListCallback(this))
        getEditorViewModel().colorData.observe(viewLifecycleOwner, ColorListCallback(this))
        getEditorViewModel().fontsData.observe(viewLifecycleOwner, FontsListCallback(this))
        // colorData has a second observer here, so each emission reaches both ColorListCallback
        // and GlowListCallback.
        getEditorViewModel().colorData.observe(viewLifecycleOwner, GlowListCallback(this))
        getEditorViewModel().filterData.observe(viewLifecycleOwner, FilterListCallback(this))
        getEditorViewModel().overlayData.observe(viewLifecycleOwner, OverlayListCallback(this))
        getEditorViewModel().patternData.observe(viewLifecycleOwner, PatternListCallback(this))
        getEditorViewModel().shapeData.observe(viewLifecycleOwner, ShapeListCallback(this))

        this.binding = inflate
        return inflate.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewSetup.setUp(view)

        // These views belong to the activity, not this fragment, so they outlive this fragment's
        // view.
        drawView = (requireActivity() as DrawTextOnImgActivity).binding.ivDraw
        overlayView = (requireActivity() as DrawTextOnImgActivity).binding.mIVOverlay
        mainImageView = (requireActivity() as DrawTextOnImgActivity).binding.mainImageView

        binding.rvTools.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        toolsAdapter = ToolAdapter(ToolClickListener(this))
        binding.rvTools.adapter = toolsAdapter

        // Seven columns per row, matching the count used for the effects grid below.
        binding.rvColors.layoutManager = GridLayoutManager(requireContext(), 7)
        colorAdapter = ColorListAdapter(ColorPanel(this, binding.rvColors))
        binding.rvColors.adapter = colorAdapter

        binding.rvEffects.layoutManager = GridLayoutManager(requireContext(), 7)
        effectAdapter = EffectListAdapter(EffectPanel(this, binding.rvEffects))
        binding.rvEffects.adapter = effectAdapter

        // A span count of 1 with horizontal orientation lays the items out as a single scrolling
        // row. The patterns and shapes lists below use the same layout.
        binding.rvTextures.layoutManager = GridLayoutManager(requireContext(), 1, LinearLayoutManager.HORIZONTAL, false)
        textureAdapter = ThumbnailAdapter(OverlayPanel(this))
        binding.rvTextures.adapter = textureAdapter

        binding.rvPatterns.layoutManager = GridLayoutManager(requireContext(), 1, LinearLayoutManager.HORIZONTAL, false)
        patternAdapter = OptionAdapter(OptionPanel(this))
        binding.rvPatterns.adapter = patternAdapter

        binding.rvShapes.layoutManager = GridLayoutManager(requireContext(), 1, LinearLayoutManager.HORIZONTAL, false)
        shapeAdapter = LockableAdapter(LockPanel(this))
        binding.rvShapes.adapter = shapeAdapter

        fontsAdapter = FontsAdapter(FontSelectionCallback(this))
        binding.rvFonts.adapter = fontsAdapter
        // Highlights the DrawView's current font. The !! assumes drawView was assigned two
        // statements earlier from the activity binding.
        fontsAdapter.selected = drawView!!.fontName
        fontsAdapter.notifyDataSetChanged()

        // Two horizontal rows of filter items.
        binding.rvStyles.layoutManager = GridLayoutManager(requireContext(), 2, LinearLayoutManager.HORIZONTAL, false)
        filterAdapter = FilterListAdapter(FilterItemClickListener(this))
        binding.rvStyles.adapter = filterAdapter

        // The mutable holders let both gradient listeners share the latest start and end colours.
        // Each listener receives both holders, with its own first, so a change on one seeker is
        // seen by the other. They start as red and white.
        val initialGradStartRef = Ref.ObjectRef<String>()
        initialGradStartRef.element = "#ff0000"

        val initialGradEndRef = Ref.ObjectRef<String>()
        initialGradEndRef.element = "#FFFFFF"

        binding.colorSeekStart.setOnColorChangeListener(
            GradientPickerListener(initialGradStartRef, this, initialGradEndRef)
        )
        binding.colorSeekEnd.setOnColorChangeListener(
            SecondaryGradientPickerListener(initialGradEndRef, this, initialGradStartRef)
        )

        // Each seek bar gets its own listener built with this fragment.
        binding.sbTextSize.setOnSeekBarChangeListener(TextSizeSeekListener(this))
        binding.sbTextSpacing.setOnSeekBarChangeListener(TextSpacingSeekListener(this))
        binding.sbGlow.setOnSeekBarChangeListener(GlowSeekListener(this))
        binding.sbAlpha.setOnSeekBarChangeListener(AlphaSeekListener(this))
        binding.sbFilterIntensity.setOnSeekBarChangeListener(FilterIntensitySeekListener(this))
    }
}
