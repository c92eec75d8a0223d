/*
 * Lets the user choose a background for the text editor: a solid colour, a two-colour gradient, a
 * template image from a named group, a hashtag-linked logo, or a photo from stock search, the
 * gallery or the camera. Photos go through the Croppy crop screen first. Lists come from
 * PreviewViewModel and LogoViewModel. Their observers are registered in onCreate and fill the four
 * adapters. Taps record the choice in the companion selectedPath, or in an adapter's selection
 * when selectedPath holds "Color" or "Gradient". The save button and cropLauncher return the
 * choice as a "path" extra through setResult, and may also start QuotesActivity first.
 */
package com.tools.text.curvetextonphoto.activity

import android.app.Dialog
import android.content.Intent
import android.database.CursorIndexOutOfBoundsException
import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.actions.ColorItemClickListener
import app.actions.GradientItemClickListener
import app.search.ActionClickListener
import app.search.ActionClickListener2
import ads.AdsLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest
import com.elvalia.croppylib.main.StorageType
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.data.entity.LogoEntity
import com.tools.text.curvetextonphoto.data.repository.FirestoreRepository
import app.databinding.ColorFilterBaseBinding
import app.databinding.GradientBaseBinding
import app.databinding.HashTagBaseBinding
import databinding.LayoutSingleTemplateBinding
import app.databinding.PreviewBinding
import app.databinding.ThreeViewBaseBinding
import factory.ViewModelFactory
import model.TemplateModel
import utils.clickWithThrottle
import utils.createTextShader
import utils.hide
import viewmodel.LogoViewModel
import viewmodel.PreviewViewModel
import java.io.File
import java.io.IOException

class PreviewActivity : AdsActivity() {
    lateinit var binding: PreviewBinding
    /**
     * The four adapters are assigned in onCreate after the LiveData observers that use them are
     * registered.
     */
    lateinit var colorAdapter: ColorAdapter
    lateinit var hashTagAdapter: HashTagAdapter
    lateinit var gradientAdapter: GradientAdapter
    lateinit var templatesAdepter: TemplateAdapter
    /**
     * Set only by a sub-template tap to the tapped path; reading it before any such tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBGPath: Any
    /**
     * Built in onCreate as a non-cancelable dialog with a transparent window, 90% of the screen
     * width wide.
     */
    lateinit var downloadDialog: Dialog
    /**
     * Queried in onActivityResult after a camera capture; this class only reads it, so whoever
     * starts the capture must set it first.
     */
    var mediaUri: Uri? = null
    /**
     * Holds the last list from templateViewModel, in the same order as hashTagAdapter.hashTags, so
     * a hashtag position indexes straight into it.
     */
    var logos: List<LogoEntity> = ArrayList()
    private val previewViewModel: PreviewViewModel by viewModels { ViewModelFactory(application) }
    /**
     * Built directly rather than through a ViewModelProvider, so each activity instance gets its
     * own. The `!!` throws on first use in onCreate if MyApplication.database is still null.
     */
    private val templateViewModel by lazy {
        LogoViewModel(MyApplication.database?.getLogoDao()!!, FirestoreRepository())
    }

    companion object {
        /**
         * Held in the companion object, so it outlives this activity instance. Each new screen
         * and a picked photo clear it; the template click sets it and the save button returns it.
         */
        @JvmField
        var selectedPath = ""
    }

    /**
     * Used by the stock button; a cancelled or failed result is ignored and the screen stays open.
     */
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            CropSelectedUriAction(result.data, this).invoke()
        }
    }

    /**
     * Every crop started here reports back to this launcher. The crop screen's "pathData" is
     * renamed "path", so the caller reads the same key the save button uses. QuotesActivity is
     * started before finish() so it opens on top.
     */
    val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val newResult = Intent()
                newResult.putExtra("path", result.data?.extras?.getString("pathData"))
                openQuotesIfFromHome(newResult)
                setResult(RESULT_OK, newResult)
                finish()
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Assigned in the try block or in whichever catch runs, and then handed to the crop
        // request.
        var uri: Uri
        super.onActivityResult(requestCode, resultCode, intent)
        // The camera capture that CameraLaunchAction starts under request 2132 comes back here
        // when it succeeds. Request 252552 only forwards its "pathData" extra as
        // "path" and closes.
        if (resultCode != RESULT_OK || requestCode != 2132) {
            if (resultCode == RESULT_OK && requestCode == 252552) {
                val resultIntent = Intent()
                resultIntent.putExtra("path", intent?.getStringExtra("pathData"))
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        } else {
            // Set back to true after a capture; the gallery button sets it to false before leaving
            // the screen.
            MyApplication.shouldShowAdOnStart = true
            selectedPath = ""
            try {
                val cursor = contentResolver.query(
                    Uri.parse(mediaUri.toString()),
                    arrayOf("_data"),
                    null,
                    null,
                    null
                )
                // Reads the file path behind mediaUri from the "_data" column. Only
                // CursorIndexOutOfBoundsException and IOException switch to the fallback below;
                // any other exception leaves this method.
                cursor?.moveToFirst()
                // Column 0 is "_data", the only column in the projection.
                val string = cursor?.getString(0)
                cursor?.close()
                uri =
                    Uri.fromFile(File(string))
            } catch (e: CursorIndexOutOfBoundsException) {
                e.printStackTrace()
                val cursor = contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    arrayOf("_data", "date_added"),
                    null,
                    null,
                    "${MediaStore.MediaColumns.DATE_ADDED} DESC"
                )
                // Throws IllegalArgumentException if the provider has no "_data" column; that
                // exception is not caught here.
                val columnIndexOrThrow = cursor?.getColumnIndexOrThrow("_data")
                cursor?.moveToFirst()
                var path: String? = null
                if (columnIndexOrThrow != null) {
                    path = cursor?.getString(columnIndexOrThrow)
                }
                cursor?.close()
                uri =
                    Uri.fromFile(File(path))
            } catch (e: IOException) {
                e.printStackTrace()
                val cursor = contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    arrayOf("_data", "date_added"),
                    null,
                    null,
                    "${MediaStore.MediaColumns.DATE_ADDED} DESC"
                )
                val columnIndexOrThrow = cursor?.getColumnIndexOrThrow("_data")
                cursor?.moveToFirst()
                var path: String? = null
                if (columnIndexOrThrow != null) {
                    path = cursor?.getString(columnIndexOrThrow)
                }
                cursor?.close()
                uri =
                    Uri.fromFile(File(path))
            }
            // With useExtendedRatios the crop screen offers only these five ratios; otherwise it
            // uses the default set. The crop result arrives in cropLauncher.
            val auto =
                if (HomeActivity.useExtendedRatios) CropRequest.Auto(
                    uri,
                    StorageType.CACHE,
                    listOf(
                        AspectRatio.ASPECT_FACE_POST,
                        AspectRatio.ASPECT_FACE_COVER,
                        AspectRatio.ASPECT_16_9,
                        AspectRatio.ASPECT_TWIT_POST,
                        AspectRatio.ASPECT_TWIT_HEADER
                    )
                ) else CropRequest.Auto(
                    uri, StorageType.CACHE
                )
            // The cropped result comes back through cropLauncher, not through onActivityResult.
            Croppy.start(this, auto, cropLauncher)
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        selectedPath = ""
        val inflate = PreviewBinding.inflate(getLayoutInflater())
        binding = inflate
        val constraintLayout = inflate.root
        setContentView(constraintLayout)

        // Stays visible until the first logo list arrives; while it shows, the save button only
        // shows a toast.
        binding.progress.visibility = View.VISIBLE

        // Starts loading the logos delivered to the templateViewModel.logos observer below.
        templateViewModel.load()

        // These observers use the lateinit adapters before they are assigned. This works because
        // LiveData delivers only once the activity is started, which is after onCreate has set all
        // four adapters. Moving an assignment out of onCreate would hit an uninitialized property.
        previewViewModel.gradients.observe(this) { gradients ->
            gradientAdapter.gradients.clear()
            gradientAdapter.gradients.addAll(gradients)
            gradientAdapter.notifyDataSetChanged()
        }
        previewViewModel.previewColors.observe(this) { colors ->
            colorAdapter.colors = colors
            colorAdapter.notifyDataSetChanged()
        }
        previewViewModel.templates.observe(this) { templates ->
            templatesAdepter.templates.clear()
            templatesAdepter.templates.addAll(templates)
            templatesAdepter.notifyDataSetChanged()
        }
        // Only this observer hides the progress view, so saving stays blocked until the logos have
        // loaded.
        templateViewModel.logos.observe(this) { hashTags ->
            binding.progress.visibility = View.GONE
            logos = hashTags
            // Each tag is "#" followed by the logo id; an id of 7 shows as "#7".
            hashTagAdapter.hashTags = hashTags.map { "#" + it.id }
            hashTagAdapter.notifyDataSetChanged()
        }

        // The listener only redraws every row, so the marker follows whatever selectedColor now
        // holds.
        colorAdapter = ColorAdapter { colorAdapter.notifyDataSetChanged() }
        binding.mRVColor.adapter = colorAdapter

        // A tap picks the logo's path, then its image if the path is null, then "" if both are
        // null.
        hashTagAdapter = HashTagAdapter { position ->
            selectedPath = logos[position].path ?: logos[position].image ?: ""
            hashTagAdapter.notifyItemChanged(position)
        }
        binding.mRVHashTags.adapter = hashTagAdapter

        gradientAdapter = GradientAdapter { gradientAdapter.notifyDataSetChanged() }
        binding.mRVGradient.adapter = gradientAdapter

        // A template tap stores the tapped sub-template's path as the current choice.
        templatesAdepter = TemplateAdapter { templatePath -> selectedPath = templatePath }
        binding.mRVTemplate.adapter = templatesAdepter

        binding.mBackBtn.setOnClickListener {
            onBackPressed()
        }
        binding.mCLStock.setOnClickListener {
            // The stock search returns the downloaded picture as "EXTRA_SELECTED_URI".
            pickImageLauncher.launch(Intent(this, SearchActivity::class.java))
        }
        binding.mIVSave.setOnClickListener {
            // Blocks saving until the logo list has loaded (see the logos observer).
            if (binding.progress.isVisible) {
                Toast.makeText(this, "Please wait", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val result = Intent()
            // A colour goes back as its Int value, a gradient as its colour string, anything else
            // as the path selectedPath holds ("" when nothing was picked).
            when (selectedPath) {
                "Color" -> result.putExtra("path", colorAdapter.selectedColor)
                "Gradient" -> result.putExtra("path", gradientAdapter.selectedGradient)
                else -> result.putExtra("path", selectedPath)
            }
            openQuotesIfFromHome(result)
            setResult(RESULT_OK, result)
            finish()
        }
        // The ad flag is cleared before leaving for the gallery; a camera result sets it back to
        // true.
        binding.mCLGallery.setOnClickListener {
            MyApplication.shouldShowAdOnStart = false
            ActionClickListener(3, this).onClick(it)
        }
        binding.mCLCamera.setOnClickListener(ActionClickListener2(2, this))

        val builder = AdsLoader()
        val fl = binding.mFLAds
        val shimmerFrameLayout = binding.shimmerViewContainer
        val view = binding.shadowViewUp
        val string = getString(R.string.preview_banner)
        // Defaults to true when the preference is absent, but to false when localeManager or its
        // preferences are null.
        val showBanner = MyApplication.localeManager?.preferences?.getBoolean("BANNER_PREVIEW", true) ?: false
        builder.load(
            this,
            fl,
            shimmerFrameLayout,
            view,
            null,
            string,
            null,
            showBanner
        )
        downloadDialog = Dialog(this)
        downloadDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        downloadDialog.setCancelable(false)
        downloadDialog.setContentView(R.layout.download_dialog)

        val displayMetrics = resources.displayMetrics
        val window: Window? = downloadDialog.window
        val screenWidth = displayMetrics.widthPixels
        val wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT
        // For example, a 1080 px wide screen gives a dialog 972 px wide.
        window?.setLayout((screenWidth.toDouble() * 0.9).toInt(), wrapContent)
        // Applies the shader to the title's paint; invalidate() is needed so the text redraws with
        // it.
        val shader: Shader = createTextShader(binding.mTVToolbarTitle)
        val paint = binding.mTVToolbarTitle.paint
        paint.setShader(shader)
        binding.mTVToolbarTitle.invalidate()

    }

    // Opened from Home (not by the editor's Backgrounds tool), the choice goes on to the quotes
    // screen, which hands it to the text editor.
    private fun openQuotesIfFromHome(result: Intent) {
        // When the flag is set, only the result goes back to the caller.
        if (!HomeActivity.isBackgroundChange) {
            startActivity(Intent(this, QuotesActivity::class.java).putExtras(result))
        }
    }

    // Opens the crop screen for the uri passed back under "EXTRA_SELECTED_URI".
    class CropSelectedUriAction(
        private val intent: Intent?,
        private val activity: PreviewActivity
    ) : () -> Unit {
        /**
         * Clears the earlier choice so the crop result decides what is returned.
         */
        override fun invoke() {
            selectedPath = ""
            val string = intent?.extras?.getString("EXTRA_SELECTED_URI")
            val parse = Uri.parse(string)
            // Uses the default ratios, unlike the camera path, which honours useExtendedRatios.
            val auto = CropRequest.Auto(parse)
            Croppy.start(activity, auto, activity.cropLauncher)
        }
    }

    fun interface ColorSelectListener {
        fun onColorSelected(colorPosition: Int)
    }

    fun interface TemplateSelectListener {
        fun onTemplateSelected(templatePath: String)
    }

    /**
     * selectedColor decides which swatch shows the marker; it starts at 0.
     */
    inner class ColorAdapter(@JvmField val colorListener: ColorSelectListener) :
        RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {
        @JvmField var selectedColor = 0
        @JvmField var pendingColor = 0
        @JvmField var colors: List<Int> = ArrayList()

        inner class ColorViewHolder(val binding: ColorFilterBaseBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = colors.size

        /**
         * Inflated with a null parent, so the root's layout_* attributes are not applied.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder =
            ColorViewHolder(
                ColorFilterBaseBinding.inflate(
                    this@PreviewActivity.layoutInflater,
                    null,
                    false
                )
            )

        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            // Turns off holder reuse, so a row's views are never rebound to another colour.
            holder.setIsRecyclable(false)
            val colr = colors[position]
            holder.binding.apply {
                // The marker matches by colour value, not by position, so duplicate colours are
                // all marked.
                if (selectedColor == colr)
                    holder.binding.secondImage.visibility = View.VISIBLE
                else holder.binding.secondImage.hide()
                // Both stops use the same colour, which gives a solid swatch with 25 px rounded
                // corners.
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(colr, colr)
                )
                gradient.cornerRadius = 25f

                holder.binding.firstImage.run {
                    // Pure white of any alpha gets a 2 px accent outline. For example, 0xFFFFFFFF
                    // is outlined and 0xFFFEFFFF is not.
                    if (Color.red(colr) == 255 &&
                        Color.blue(colr) == 255 &&
                        Color.green(colr) == 255
                    ) {
                        gradient.setStroke(2, ContextCompat.getColor(this@PreviewActivity, R.color.colorAccent))
                        setImageDrawable(gradient)
                    } else {
                        setImageDrawable(gradient)
                    }

                }
                holder.binding.firstImage.setOnClickListener(
                    ColorItemClickListener(
                        this@ColorAdapter,
                        colr,
                        this@PreviewActivity,
                        position
                    )
                )

            }
        }
    }

    /**
     * Each entry is a comma-separated pair of colour strings. selectedGradient holds the entry
     * whose marker is shown.
     */
    inner class GradientAdapter(
        @JvmField val gradientListener: ColorSelectListener,
    ) :
        RecyclerView.Adapter<GradientAdapter.GradientViewHolder>() {
        @JvmField var gradients = ArrayList<String>()
        @JvmField var selectedGradient = ""
        @JvmField var pendingGradient = ""

        override fun getItemCount() = gradients.size

        override fun onBindViewHolder(holder: GradientViewHolder, position: Int) {
            val gradientResPath = gradients.get(position)
            holder.binding.apply {
                // The selection overlay goes on firstImage and the swatch on secondImage.
                // setImageResource(0) clears the overlay on rows that are not selected.
                if (selectedGradient == gradients[position]) {
                    holder.binding.firstImage.setImageResource(R.drawable.ic_preview_selection)
                } else
                    holder.binding.firstImage.setImageResource(0)

                try {
                    // Only the first two parts are used. "#FF0000,#0000FF" gives red at the top
                    // and blue at the bottom.
                    val colorPattern =
                        gradients[position]
                            .split(",".toRegex()).toTypedArray()
                    val gd = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.parseColor(colorPattern[0]),
                            Color.parseColor(colorPattern[1])
                        )
                    )
                    gd.cornerRadius = 25f
                    holder.binding.secondImage.setImageDrawable(gd)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                holder.binding.secondImage.setOnClickListener(
                    GradientItemClickListener(
                        this@GradientAdapter,
                        gradientResPath,
                        this@PreviewActivity,
                        position
                    )
                )
            }
        }

        inner class GradientViewHolder(var binding: GradientBaseBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradientViewHolder =
            GradientViewHolder(
                GradientBaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    inner class HashTagAdapter(val hashTagListener: ColorSelectListener) :
        RecyclerView.Adapter<HashTagAdapter.HashTagViewHolder>() {
        var hashTags: List<String> = ArrayList()

        override fun getItemCount(): Int = hashTags.size

        override fun onBindViewHolder(holder: HashTagViewHolder, position: Int) {
            val hashTag = hashTags[position]
            holder.binding.hashTagText.text = hashTag
            // The position is captured at bind time and passed to the listener, which indexes
            // logos with it.
            holder.binding.rootLayout.clickWithThrottle {
                hashTagListener.onColorSelected(position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashTagViewHolder =
            HashTagViewHolder(
                HashTagBaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        inner class HashTagViewHolder(val binding: HashTagBaseBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    inner class SubTemplateAdapter(
        val subTemplateList: ArrayList<String>,
        val subTemplateListener: ColorSelectListener
    ) : RecyclerView.Adapter<SubTemplateAdapter.SubTemplateViewHolder>() {

        override fun getItemCount(): Int = subTemplateList.size

        override fun onBindViewHolder(holder: SubTemplateViewHolder, position: Int) {
            val path = subTemplateList[position]
            // Selection is compared by path, so the same image in two groups is marked in both.
            if (templatesAdepter.selectedTemplate == path) {
                holder.binding.secondImage.setImageResource(R.drawable.ic_preview_selection)
            } else {
                holder.binding.secondImage.setImageResource(0)
            }
            // Caches both the source and the transformed image on disk and center-crops them into
            // the cell.
            Glide.with(this@PreviewActivity)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().transform(CenterCrop()))
                .into(holder.binding.firstImage)
            // The tap records the path, marks it, and redraws every group so the marker moves,
            // then tells the listener.
            holder.binding.rootLayout.clickWithThrottle {
                mBGPath = path
                templatesAdepter.selectedTemplate = path
                // Rebinding the outer list gives each group a new SubTemplateAdapter, which
                // re-reads selectedTemplate.
                templatesAdepter.notifyDataSetChanged()
                subTemplateListener.onColorSelected(position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTemplateViewHolder =
            SubTemplateViewHolder(
                ThreeViewBaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        inner class SubTemplateViewHolder(val binding: ThreeViewBaseBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Shows one row per template group, each holding its own horizontal list of image paths.
     */
    inner class TemplateAdapter(val templateListener: TemplateSelectListener) :
        RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>() {
        @JvmField var selectedTemplate = ""
        var templates = ArrayList<TemplateModel>()

        override fun getItemCount(): Int = templates.size

        override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
            val template = templates[position]
            val name = template.templateName
            val list = template.list
            Log.d("TAG", "onBindViewHolder: template.list -> " + name + "  ==> " + list.size)
            holder.binding.mTVTemplate.text = name
            // A new inner adapter is built on every bind. Its listener maps the tapped
            // sub-position back to a path in this group's list.
            holder.binding.mRVTemplate.adapter = SubTemplateAdapter(list) { subPosition ->
                templateListener.onTemplateSelected(list[subPosition])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder =
            TemplateViewHolder(
                LayoutSingleTemplateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        inner class TemplateViewHolder(val binding: LayoutSingleTemplateBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

}
