/*
 * Sets up the frames screen: builds its view binding by hand from the inflated layout, styles the
 * toolbar, fetches frames from Firestore and loads a banner ad. Firestore results go through
 * FramesSnapshotListener into FramesViewModel. FrameListCallback observes the view model's result
 * LiveData, and a failed fetch only shows a toast.
 */
package com.tools.text.curvetextonphoto.activity.frames.activity

import ads.AdsLoader
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.FirebaseFirestore
import com.tools.text.curvetextonphoto.R
import app.databinding.ActivityFramesBinding
import app.frames.editor.FrameListCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.ViewBindingHolder
import utils.ViewUtils
import viewmodel.FramesSnapshotListener
import viewmodel.FramesViewModel

class FramesActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setContentView, and reading this lateinit property earlier
     * throws.
     */
    lateinit var binding: ActivityFramesBinding

    /**
     * A plain object held by the activity, not obtained from a ViewModelProvider, so a recreated
     * activity starts with a new one.
     */
    private val viewModel by lazy { FramesViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent. The root must be a ConstraintLayout, or the cast below throws
        // ClassCastException.
        val root = layoutInflater.inflate(R.layout.activity_frames, null, false)

        // Builds the exception for a missing child, naming the resource id so the absent view is
        // clear.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Every lookup must succeed, and the first missing view aborts onCreate.
        val mFLAds = ViewBindings.findChildViewById<FrameLayout>(root, R.id.mFLAds)
            ?: throw missingView(R.id.mFLAds)
        val mFLShimmerChild = ViewBindings.findChildViewById<FrameLayout>(root, R.id.mFLShimmerChild)
            ?: throw missingView(R.id.mFLShimmerChild)
        val mTVAd = ViewBindings.findChildViewById<TextView>(root, R.id.mTVAd)
            ?: throw missingView(R.id.mTVAd)
        val mTabs = ViewBindings.findChildViewById<TabLayout>(root, R.id.mTabs)
            ?: throw missingView(R.id.mTabs)
        val mViewPager = ViewBindings.findChildViewById<ViewPager2>(root, R.id.mViewPager)
            ?: throw missingView(R.id.mViewPager)
        val shadowViewBottom = ViewBindings.findChildViewById<View>(root, R.id.shadowViewBottom)
            ?: throw missingView(R.id.shadowViewBottom)
        val shadowViewUp = ViewBindings.findChildViewById<View>(root, R.id.shadowViewUp)
            ?: throw missingView(R.id.shadowViewUp)
        val shimmerViewContainer = ViewBindings.findChildViewById<ShimmerFrameLayout>(root, R.id.shimmer_view_container)
            ?: throw missingView(R.id.shimmer_view_container)
        val toolbar = ViewBindings.findChildViewById<View>(root, R.id.toolbar)
            ?: throw missingView(R.id.toolbar)
        val toolbarViewBinding =
            ViewBindingHolder.bind(toolbar)

        // Arguments follow the constructor's declared order. Swapping two views of the same type,
        // such as the FrameLayouts or the plain Views, would compile but wire them wrong.
        binding = ActivityFramesBinding(
            root as ConstraintLayout,
            mFLAds,
            mFLShimmerChild,
            mTVAd,
            mTabs,
            mViewPager,
            shadowViewBottom,
            shadowViewUp,
            shimmerViewContainer,
            toolbarViewBinding
        )
        setContentView(root)

        // saveIcon and titleView are cast, so the toolbar layout must supply an ImageView and a
        // TextView.
        ViewUtils.hide(binding.toolbar.saveIcon as ImageView)
        (binding.toolbar.titleView as TextView)
            .apply {
                text = ViewUtils.getLocalizedString(R.string.frames, this@FramesActivity)
                // The shader is built from this TextView after its text is set, and invalidate
                // redraws it with the new paint.
                paint.shader = ViewUtils.gradientShader(this)
                invalidate()
            }

        CoroutineScope(Dispatchers.Main).launch {
            val task = FirebaseFirestore.getInstance().collection("pofile_picture").get()
            task.addOnSuccessListener(FramesSnapshotListener(viewModel))
            // On failure nothing is posted, so the observer below never fires; the user is told.
            task.addOnFailureListener {
                Toast.makeText(this@FramesActivity, R.string.no_internet, Toast.LENGTH_LONG).show()
            }
            // LiveData delivers to FrameListCallback only while this activity is at least started,
            // and it drops the observer on destroy.
            viewModel.result.observe(this@FramesActivity, Observer(FrameListCallback(this@FramesActivity)))
        }

        (binding.toolbar.backButton as ImageView).setOnClickListener {
            finish()
        }

        // The banner goes into mFLAds with the shimmer container and both shadow views passed
        // along, and its ad unit id comes from the editscreen_banner string.
        AdsLoader().apply {
            loadBanner(
                this@FramesActivity, binding.mFLAds,
                binding.shimmerViewContainer, binding.shadowViewUp, binding.shadowViewBottom,
                getString(R.string.editscreen_banner), null, true
            )
        }
    }
}
