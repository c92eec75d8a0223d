/*
 * Inflates mirror_layout and binds it by hand through bind, then puts the same decoded photo into
 * all nineteen image views. onMirrorSelected shows one of the nineteen mirror containers at a
 * time, using the index the style list reports. Ratio tiles rewrite the canvas frame's dimension
 * ratio through a ConstraintSet on the kept root, and the toolbar save goes to MirrorSaveAction. A
 * banner is loaded into the bottom frames.
 */
package com.tools.text.curvetextonphoto.activity

import ads.AdsLoader
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.actions.MirrorSaveAction
import app.adapters.MirrorAdapter
import app.databinding.MirrorLayoutBinding
import app.ui.ViewBindingHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.view.SquareLayout
import utils.ViewUtils

/**
 * Mirror tool: the photo of the "path" extra shown in one of the mirror layouts, chosen from the
 * style list; the ratio tiles change the canvas shape; save asks, then writes a PNG and opens the viewer.
 */
class MirrorActivity : AdsActivity(), MirrorAdapter.OnMirrorSelectedListener {
    lateinit var binding: MirrorLayoutBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var root: ConstraintLayout
    private lateinit var mirrors: List<View>
    val mirrorAdapter = MirrorAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept as a field because setCanvasRatio clones and reapplies constraints on this same
        // ConstraintLayout.
        root = layoutInflater.inflate(R.layout.mirror_layout, null, false) as ConstraintLayout
        binding = bind(root)
        setContentView(root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        (binding.toolbar.titleView as TextView).apply {
            text = ViewUtils.getString(R.string.mirror, this@MirrorActivity)
            paint.shader = ViewUtils.getGradientShader(this)
            invalidate()
        }
        (binding.toolbar.backButton as View).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        ViewUtils.setOnClick(binding.toolbar.saveIcon as View) { MirrorSaveAction(this).invoke() }

        // List position is the index onMirrorSelected compares with sortOrder, so style item i
        // shows mirrors[i].
        mirrors = listOf(
            binding.mirrorFirst, binding.mirrorSecond, binding.mirrorThird, binding.mirrorFourth,
            binding.mirrorFifth, binding.mirrorSixth, binding.mirrorSeventh, binding.mirrorEighth,
            binding.mirrorNinth, binding.mirrorTenth, binding.mirrorEleventh, binding.mirrorTwelfth,
            binding.mirrorThirteenth, binding.mirrorFourteenth, binding.mirrorFifteenth,
            binding.mirrorSixteenth, binding.mirrorSeventeenth, binding.mirrorEighteenth,
            binding.mirrorNineteenth,
        )
        // A missing extra or an undecodable file gives null, and every image view is then left
        // empty.
        val bitmap = intent.getStringExtra("path")?.let { BitmapFactory.decodeFile(it) }
        listOf(
            binding.imageFirst, binding.imageSecond, binding.imageThird, binding.imageFourth,
            binding.imageFifth, binding.imageSixth, binding.imageSeventh, binding.imageEighth,
            binding.imageNinth, binding.imageTenth, binding.imageEleventh, binding.imageTwelfth,
            binding.imageThirteenth, binding.imageFourteenth, binding.imageFifteenth,
            binding.imageSixteenth, binding.imageSeventeenth, binding.imageEighteenth,
            binding.imageNineteenth,
        ).forEach { it.setImageBitmap(bitmap) }

        // Builds one style item per container, with sortOrder set to its index; for example, the
        // third item is "Mirror 3" with sortOrder 2. STYLE_THUMBS needs at least 19 entries.
        mirrorAdapter.mirrors = ArrayList(mirrors.indices.map { i ->
            mirrorAdapter.MirrorItem(STYLE_THUMBS[i], "Mirror ${i + 1}", i)
        })
        mirrorAdapter.listener = this
        binding.recyclerView.adapter = mirrorAdapter

        listOf(
            binding.aspect11, binding.aspect1216, binding.aspect169, binding.aspect21,
            binding.aspect219, binding.aspect32, binding.aspect35, binding.aspect916,
        ).forEach { tile -> tile.setOnClickListener { setCanvasRatio(tile.tag.toString()) } }

        // The last flag is true unless BANNER_EDITOR is stored as false; missing preferences also
        // give true.
        AdsLoader().loadBanner(
            activity = this,
            frameLayout = binding.frameSecond,
            secondFrameLayout = binding.shimmerLayout,
            strokeView = binding.viewFirst,
            adId = getString(R.string.editscreen_banner),
            nativeAdSize = MyApplication.localeManager?.preferences?.getBoolean("BANNER_EDITOR", true) != false
        )
    }

    override fun onMirrorSelected(mirrorItem: MirrorAdapter.MirrorItem?) {
        // A null item or null sortOrder leaves the current mirror showing. Otherwise every other
        // container becomes GONE, so only the chosen one takes up layout space.
        val index = mirrorItem?.sortOrder ?: return
        mirrors.forEachIndexed { i, view -> view.visibility = if (i == index) View.VISIBLE else View.GONE }
    }

    /** Gives the mirror canvas the ratio "w:h" of the tapped tile. */
    private fun setCanvasRatio(ratio: String) {
        // Cloning copies the root's current constraints, so only frameFirst's ratio changes; for
        // example, "16:9" makes the frame 16 wide to 9 high.
        val set = ConstraintSet()
        set.clone(root)
        set.setDimensionRatio(binding.frameFirst.id, ratio)
        set.applyTo(root)
    }

    private fun bind(root: ConstraintLayout): MirrorLayoutBinding {
        // Every lookup is required, and a missing id throws with its resource name, so a layout
        // mismatch fails when the screen opens.
        fun <T : View> v(id: Int): T = root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // Arguments are positional and must follow MirrorLayoutBinding's constructor order. The
        // explicit type arguments fix the view type where it cannot be inferred.
        return MirrorLayoutBinding(
            root,
            v(R.id.mirror1), v(R.id.mirror2), v(R.id.mirror3), v(R.id.mirror4), v(R.id.mirror5),
            v(R.id.mirror6), v(R.id.mirror7), v(R.id.mirror8), v(R.id.mirror9), v(R.id.mirror10),
            v(R.id.mirror11), v(R.id.mirror12), v(R.id.mirror13), v(R.id.mirror14), v(R.id.mirror15),
            v(R.id.mirror16), v(R.id.mirror17), v(R.id.mirror18), v(R.id.mirror19),
            v<FrameLayout>(R.id.frameLayoutWrapper), v<FrameLayout>(R.id.mFLAds),
            v<ImageView>(R.id.image1), v(R.id.image2), v(R.id.image3), v(R.id.image4), v(R.id.image5),
            v(R.id.image6), v(R.id.image7), v(R.id.image8), v(R.id.image9), v(R.id.image10),
            v(R.id.image11), v(R.id.image12), v(R.id.image13), v(R.id.image14), v(R.id.image15),
            v(R.id.image16), v(R.id.image17), v(R.id.image18), v(R.id.image19),
            ViewBindingHolder.bind(v(R.id.toolbar)),
            v<FrameLayout>(R.id.mFLShimmerChild), v<FrameLayout>(R.id.mFLShimmerChild),
            v<RecyclerView>(R.id.recyclerView),
            v(R.id.shadowViewUp), v(R.id.shadowViewBottom),
            v<ShimmerFrameLayout>(R.id.shimmer_view_container),
            v<SquareLayout>(R.id.aspect11), v(R.id.aspect1216), v(R.id.aspect169), v(R.id.aspect21),
            v(R.id.aspect219), v(R.id.aspect32), v(R.id.aspect35), v(R.id.aspect916),
        )
    }

    companion object {
        /**
         * One thumbnail per mirror container, in the same order as the mirrors list.
         */
        private val STYLE_THUMBS = intArrayOf(
            R.drawable.ic_mirror_style_1, R.drawable.ic_mirror_style_2, R.drawable.ic_mirror_style_3,
            R.drawable.ic_mirror_style_4, R.drawable.ic_mirror_style_5, R.drawable.ic_mirror_style_6,
            R.drawable.ic_mirror_style_7, R.drawable.ic_mirror_style_8, R.drawable.ic_mirror_style_9,
            R.drawable.ic_mirror_style_10, R.drawable.ic_mirror_style_11, R.drawable.ic_mirror_style_12,
            R.drawable.ic_mirror_style_13, R.drawable.ic_mirror_style_14, R.drawable.ic_mirror_style_15,
            R.drawable.ic_mirror_style_16, R.drawable.ic_mirror_style_17, R.drawable.ic_mirror_style_18,
            R.drawable.ic_mirror_style_19,
        )
    }
}
