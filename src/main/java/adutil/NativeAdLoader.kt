/*
 * Holds the shared binding step for native ads and a LiveData flag. The request code in AdLoader
 * sets that flag true when an ad arrives and false when a request fails. bindAd copies the ad's
 * texts into the layout's views and registers those views with the NativeAdView.
 */
package adutil

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.tools.text.curvetextonphoto.R

/**
 * Binds a loaded native ad into its NativeAdView (headline, body and call-to-action views of the
 * native_ad_for_* layouts) and publishes whether the last native request brought an ad.
 */
object NativeAdLoader {
    @JvmField
    val loadedState = MutableLiveData<Boolean>()

    @JvmStatic
    fun bindAd(nativeAd: NativeAd, adView: NativeAdView) {
        // A layout may lack any of these views; a missing one is skipped by the safe calls and
        // registered as null.
        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        val body = adView.findViewById<TextView>(R.id.ad_body)
        val callToAction = adView.findViewById<TextView>(R.id.ad_call_to_action)
        headline?.text = nativeAd.headline
        body?.text = nativeAd.body
        callToAction?.text = nativeAd.callToAction
        adView.headlineView = headline
        adView.bodyView = body
        adView.callToActionView = callToAction
        // The ad is attached last, after all of its asset views are registered on the
        // NativeAdView.
        adView.nativeAd = nativeAd
    }
}
