/*
 * Puts a Google Mobile Ads banner into a caller's container and controls the visibility of the
 * shimmer placeholder and the separator lines around it. The short loadBanner overload and load
 * only rename or default parameters and forward to the full loadBanner. Each attempt's outcome
 * goes to an optional BannerStateTracker, so callers can later ask whether the slot is showing.
 * Every call creates a fresh AdView, which replaces whatever the container held.
 */
package ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.banner.BannerStateTracker
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import utils.ViewUtils

/**
 * Banner ads of the editor, preview, frames and settings screens: the shimmer shows while the
 * banner loads; when it is loaded the container and its separator lines show, otherwise the whole
 * slot is hidden.
 */
class AdsLoader {

    fun loadBanner(
        activity: Activity,
        frameLayout: ViewGroup?,
        secondFrameLayout: View?,
        strokeView: View?,
        bottomStrokeView: View? = null,
        adId: String,
        adSize: AdSize? = null,
        nativeAdSize: Boolean,
        adsCallback: BannerStateTracker? = null,
    ) {
        // With no container there is nothing to fill, so the call returns without touching the
        // other views or the tracker.
        val container = frameLayout ?: return
        val shimmer = secondFrameLayout
        // The nativeAdSize flag works as the on/off switch: when it is false, or the device is
        // offline, no request is made, the slot is hidden and the tracker records a failure.
        if (!nativeAdSize || !ViewUtils.isNetworkAvailable(activity)) {
            hideSlot(container, shimmer, strokeView, bottomStrokeView)
            adsCallback?.onFailed()
            return
        }
        // The shimmer animation starts only if the placeholder really is a ShimmerFrameLayout; any
        // other view is just made visible.
        shimmer?.visibility = View.VISIBLE
        (shimmer as? ShimmerFrameLayout)?.startShimmer()

        val adView = AdView(activity)
        adView.adUnitId = adId
        // Without an explicit size, the standard banner size is used.
        adView.adSize = adSize ?: AdSize.BANNER
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                (shimmer as? ShimmerFrameLayout)?.stopShimmer()
                shimmer?.visibility = View.GONE
                container.visibility = View.VISIBLE
                strokeView?.visibility = View.VISIBLE
                bottomStrokeView?.visibility = View.VISIBLE
                adsCallback?.onLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                hideSlot(container, shimmer, strokeView, bottomStrokeView)
                adsCallback?.onFailed()
            }
        })
        // The container is emptied first, so repeated calls do not stack banners in the same
        // container.
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Positional form with no bottom line and the default size. showShimmer is passed as the
     * nativeAdSize flag, so false hides the slot instead of loading a banner.
     */
    fun loadBanner(
        activity: Activity,
        frameLayout: ViewGroup?,
        secondFrameLayout: View?,
        strokeView: View?,
        bannerName: String,
        showShimmer: Boolean,
        adsCallback: BannerStateTracker?,
    ) = loadBanner(activity, frameLayout, secondFrameLayout, strokeView, null, bannerName, null, showShimmer, adsCallback)

    fun load(
        activity: Activity,
        adContainer: ViewGroup?,
        shimmer: View?,
        bannerPlaceholder: View?,
        bottomView: View? = null,
        adUnitId: String,
        adSize: AdSize? = null,
        show: Boolean,
        stateTracker: BannerStateTracker? = null,
    ) = loadBanner(activity, adContainer, shimmer, bannerPlaceholder, bottomView, adUnitId, adSize, show, stateTracker)

    /**
     * Shared by the skip path and the load failure, so the slot collapses the same way in both
     * cases; null lines are ignored.
     */
    private fun hideSlot(container: ViewGroup, shimmer: View?, vararg lines: View?) {
        (shimmer as? ShimmerFrameLayout)?.stopShimmer()
        shimmer?.visibility = View.GONE
        container.visibility = View.GONE
        for (line in lines) line?.visibility = View.GONE
    }
}
