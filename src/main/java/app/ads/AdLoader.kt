/*
 * Wraps the Google Mobile Ads native loader for the app's screens. load keeps a preloaded ad in
 * one of two static AdsActivity fields, picked by comparing the unit id with the home unit string.
 * showNativeAd inflates a layout, binds the ad into it through NativeAdLoader and swaps it into
 * the container. loadNativeAd runs request and then showNativeAd. Every network check goes through
 * checkOnline, which updates offlineState, and every request updates NativeAdLoader.loadedState.
 */
package app.ads

import adutil.NativeAdLoader
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import nativeads.NativeAdHost
import utils.ViewUtils

/**
 * Native ads: the splash preloads one into the AdsActivity slots, and the intro, language and home
 * screens show that one or request their own into a container.
 */
object AdLoader {
    /** True while the device is offline; changes only when that state changes, so observers can reload. */
    val offlineState = MutableLiveData<Boolean>()

    /**
     * Preloads a native ad for the next screen: the home unit fills AdsActivity.bannerAd (read by
     * HomeFragment), the language and intro units fill AdsActivity.splashAd (read by the intro pages).
     */
    fun load(activity: Activity, adUnitId: String, enabled: Boolean) {
        // Preloading silently does nothing when ads are off or the device is offline; a failed
        // request on this path runs only an empty lambda.
        if (!enabled || !checkOnline(activity)) return
        // Any unit other than the home native unit counts as a language or intro unit.
        val forHome = adUnitId == activity.getString(R.string.home_native)
        request(activity, adUnitId, {}) { ad ->
            if (forHome) AdsActivity.bannerAd = ad else AdsActivity.splashAd = ad
        }
    }

    /** Shows an ad already loaded; with ads off or no ad, the container is emptied and onError runs. */
    fun showNativeAd(
        activity: Activity,
        adContainer: ViewGroup,
        layoutId: Int,
        isEnabled: Boolean,
        nativeAd: NativeAd?,
        onAdShow: () -> Unit,
        onError: () -> Unit,
    ) {
        if (!isEnabled || nativeAd == null) {
            adContainer.removeAllViews()
            onError()
            return
        }
        // Inflated without attaching, so the container's layout params apply. The layout's root
        // must be a NativeAdView, or the cast throws.
        val adView = LayoutInflater.from(activity).inflate(layoutId, adContainer, false) as NativeAdView
        NativeAdLoader.bindAd(nativeAd, adView)
        // The container is cleared only after inflating and binding succeed, so an earlier ad
        // stays until its replacement is ready.
        adContainer.removeAllViews()
        adContainer.addView(adView)
        onAdShow()
    }

    /** Requests a native ad and shows it in the container: onAdLoaded, then onAdShow; or onAdFailed. */
    fun loadNativeAd(
        activity: Activity,
        container: ViewGroup,
        layoutId: Int,
        adUnitId: String,
        isEnabled: Boolean,
        onAdFailed: () -> Unit,
        onAdLoaded: () -> Unit,
        onAdShow: () -> Unit,
    ) {
        if (!isEnabled || !checkOnline(activity)) {
            onAdFailed()
            return
        }
        // If the activity is finishing or destroyed when the ad arrives, the ad is dropped and
        // none of the callbacks run.
        request(activity, adUnitId, onAdFailed) { ad ->
            if (activity.isFinishing || activity.isDestroyed) return@request
            // Passing true with a non-null ad means showNativeAd always takes its show path, so
            // onAdLoaded and onAdShow run one after the other.
            showNativeAd(activity, container, layoutId, true, ad, {
                onAdLoaded()
                onAdShow()
            }, onAdFailed)
        }
    }

    private fun checkOnline(activity: Activity): Boolean {
        val online = ViewUtils.isNetworkAvailable(activity)
        // The value is written only when it changes. For example, on the first online call the
        // value null differs from false, so it becomes false; later online calls leave it as it
        // is.
        if (offlineState.value != !online) offlineState.value = !online
        return online
    }

    private fun request(
        activity: Activity,
        adUnitId: String,
        onFailed: () -> Unit,
        onLoaded: (NativeAd) -> Unit,
    ) {
        // Fully qualified because this object is also named AdLoader.
        com.google.android.gms.ads.AdLoader.Builder(activity, adUnitId)
            .forNativeAd(NativeAdHost.LoadListener { ad ->
                NativeAdLoader.loadedState.value = true
                onLoaded(ad)
            })
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failure sets the shared flag to false before the caller's callback runs.
                    NativeAdLoader.loadedState.value = false
                    onFailed()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
