/*
 * An activity, despite the class name, that pages full-screen over CreationFragment.allImages.
 * BrowserAdapter reads that shared list and CreationFragment.currentIndex directly instead of
 * taking copies. The page listener is attached before the start page is set. Its onPageSelected is
 * also called by hand for the start page, so currentPage is recorded from the first page on. The
 * ad area shows a shimmer first, then loads a native ad. Its result switches to
 * HideBrowserAdsAction or ShowBrowserAdAction.
 */
package com.tools.text.curvetextonphoto.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.actions.MultiClickListener
import app.ads.AdLoader
import app.databinding.ActivityPictureBrowserBinding
import app.screens.BrowserCloseListener
import app.screens.BrowserPageListener
import app.screens.CreationFragment
import app.screens.FinishOnClick
import app.screens.HideBrowserAdsAction
import app.screens.ShimmerBrowserAdAction
import app.screens.ShowBrowserAdAction
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity

/**
 * Full-screen pager over the saved creations (CreationFragment.allImages), opened at
 * CreationFragment.currentIndex; the current picture can be shared.
 */
class PictureBrowserFragment : AdsActivity() {
    lateinit var binding: ActivityPictureBrowserBinding

    /** The page last recorded by BrowserPageListener; -1 before the first. */
    var currentPage = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPictureBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val start = CreationFragment.currentIndex
        binding.imagePager.adapter = BrowserAdapter()
        val pageListener = BrowserPageListener(this)
        binding.imagePager.addOnPageChangeListener(pageListener)
        binding.imagePager.currentItem = start
        // With an empty list there is no page at start, so the listener is not called.
        if (CreationFragment.allImages.isNotEmpty()) pageListener.onPageSelected(start)

        binding.mTVBack.setOnClickListener(FinishOnClick(this))
        binding.mTVHome.setOnClickListener(BrowserCloseListener(this))
        binding.mTVShare.setOnClickListener(MultiClickListener(7, this))

        ShimmerBrowserAdAction(this)()
        AdLoader.loadNativeAd(
            this, binding.mFLAds, R.layout.native_ad_for_preview, getString(R.string.browser_native),
            MyApplication.localeManager?.preferences?.getBoolean("NATIVE_BROWSER", true) ?: false,
            HideBrowserAdsAction(this), ShowBrowserAdAction(this), {}
        )
    }

    private inner class BrowserAdapter : PagerAdapter() {
        override fun getCount(): Int = CreationFragment.allImages.size

        /**
         * Each page object is its ImageView itself, so the identity check is enough.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        /**
         * A new ImageView is built per page. ViewPager keeps only a few pages alive and hands each
         * one back to destroyItem, which removes it from the container.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            // Glide.with(image) ties the load to the view, so it is dropped when that view goes
            // away.
            Glide.with(image).load(CreationFragment.allImages[position].path).into(image)
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
