package com.tools.text.curvetextonphoto.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import app.actions.AdFullScreenCallback
import app.actions.BaseActivity
import app.callbacks.ActionCallback
import app.callbacks.DispatchCallback
import app.concurrent.SegmentationSuccessListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import config.LoadingDrawable
import utils.ViewUtils
import java.util.Locale

/**
 * Ad slots and loading flags live in the companion, so every activity built on this class shares
 * one loaded ad of each kind and one in-flight request of each kind.
 */
open class AdsActivity : BaseActivity() {
    companion object {
        @JvmField
        var interstitialAd: InterstitialAd? = null
        var rewardedAd: RewardedAd? = null
        var interstitialShowing = false
        var bannerAd: e6.b_2? = null
        var nativeAd: e6.b_2? = null
        var splashAd: e6.b_2? = null
        var adLoadPending: Boolean = false
        var rewardedLoading = false
        /**
         * Cleared before each rewarded show and read on dismissal to choose between onEarned and
         * the plain dismiss callback.
         */
        @JvmField
        var rewardEarned: Boolean = false
        var interstitialLoading = false
    }

    @JvmField
    val tag: String = javaClass.simpleName
    lateinit var mAnalyzer: MLImageSegmentationAnalyzer

    /**
     * Requires createAnalyzer to have run first, otherwise the lateinit analyzer throws
     * UninitializedPropertyAccessException. The segmented result reaches onSegmented through the
     * success listener.
     */
    fun segmentBitmap(bitmap: Bitmap, onSegmented: (Bitmap) -> Unit) {
        val mlFrame = MLFrame.fromBitmap(bitmap)
        mAnalyzer.asyncAnalyseFrame(mlFrame)
            .addOnSuccessListener(
                SegmentationSuccessListener(
                    this,
                    onSegmented
                )
            )
            .addOnFailureListener(
                ActionCallback(
                    5,
                    this
                )
            )
        Log.d(
            tag,
            "analyse: started"
        )
    }

    fun createAnalyzer() {
        val setting = MLImageSegmentationSetting.Factory()
            .setExact(true)
            .setAnalyzerType(0)
            .setScene(2)
            .create()
        // The !! throws a NullPointerException if the factory returns no analyzer.
        mAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)!!
    }

    fun loadInterstitialAd() {
        if (interstitialLoading) return
        // Set before the asynchronous load so that calls made before either callback fires return
        // early; both callbacks clear it.
        interstitialLoading = true
        InterstitialAd.load(
            this,
            getString(R.string.save_interstitial),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.i(tag, loadAdError.message)
                    interstitialLoading = false
                    // An empty slot makes the show methods run their callback at once instead of
                    // waiting for an ad.
                    interstitialAd = null

                    val errorMessage = String.format(
                        Locale.ENGLISH,
                        "domain: %s, code: %d, message: %s",
                        loadAdError.domain,
                        loadAdError.code,
                        loadAdError.message
                    )
                    Log.d(tag, "onAdFailedToLoad: $errorMessage")
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialLoading = false
                    interstitialAd = ad
                }

            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A request is made only while the shared slot is empty, so an ad already loaded by
        // another screen is kept.
        if (ViewUtils.isAdsEnabled(this) && interstitialAd == null) {
            loadInterstitialAd()
        }
        // The tag is the simple name of the runtime subclass, so this preload runs only for a
        // subclass with exactly that name.
        if (tag == "DrawTextOnImgActivity" && ViewUtils.isAdsEnabled(this) && rewardedAd == null) {
            Log.d(tag, "onCreate: reward loading 1")
            loadRewardedAd()
        }

        val initTime = MyApplication.shouldShowAdOnStart

        MyApplication.localeManager?.let { appConfig ->
            ViewUtils.applyAdConfig(this, appConfig.config())
        }
    }

    fun loadRewardedAd() {
        if (!ViewUtils.isAdsEnabled(this) || rewardedAd != null) return
        if (rewardedLoading) return

        val adRequest = AdRequest.Builder().build()
        rewardedLoading = true
        RewardedAd.load(
            this, getString(R.string.fonts_rewarded), adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error.

                    val errorMessage = String.format(Locale.ENGLISH,
                        "domain: %s, code: %d, message: %s",
                        adError.domain,
                        adError.code,
                        adError.message
                    )
                    rewardedLoading = false
                    rewardedAd = null
                    Log.d(tag, "onRewardedAdFailedToLoad: $errorMessage")
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    Log.d(tag, "Ad was loaded.")
                    rewardedAd = ad
                    rewardedLoading = false
                }

            })
    }

    // -------- interstitial

    fun showInterstitialAd(onDismissed: () -> Unit) {
        if (interstitialAd != null) {
            // Each ad is shown once; the callback empties the slot on dismissal or failure.
            interstitialAd!!.fullScreenContentCallback = InterstitialCallback(onDismissed, this)
            interstitialAd!!.show(this)

        } else {
            // With no ad ready the caller continues straight away, and a load is started for the
            // next call.
            onDismissed()
            if (interstitialAd == null && ViewUtils.isAdsEnabled(this)) {
                loadInterstitialAd()
            }
        }
    }

    fun showInterstitialAfterCrops(onDone: () -> Unit) {
        val shared = MyApplication.localeManager
        // The counter starts at 1. With the default frequency of 3, calls one and two raise it to
        // 2 and 3 and skip the ad; call three sees 3 >= 3, resets it to 1 and shows the ad.
        val count = shared?.preferences?.getInt("INTERSTITIAL_CROP_COUNT", 1) ?: 1
        val frequency = shared?.preferences?.getInt("INTER_CROP_COUNT", 3) ?: 3

        if (count >= frequency) {
            // The counter is reset before showing, so the turn is used up even when no ad is
            // loaded.
            shared?.editor?.apply {
                putInt("INTERSTITIAL_CROP_COUNT", 1)
                apply()
            }

            if (interstitialAd != null) {
                interstitialAd!!.fullScreenContentCallback =
                    AdFullScreenCallback(onDone, this)
                interstitialAd!!.show(this)

            } else {
                onDone()
                if (interstitialAd == null && ViewUtils.isAdsEnabled(this)) {
                    loadInterstitialAd()
                }
            }
        } else {
            shared?.editor?.apply {
                putInt("INTERSTITIAL_CROP_COUNT", count + 1)
                apply()
            }
            onDone()
        }
    }

    /** After a save: the interstitial, then [onDone] (opening the viewer). */
    open fun afterSave(onDone: () -> Unit) = showInterstitialAd(onDone)

    // --------- reward ----------

    fun showRewardedAd(
        dismiss: () -> Unit,
        onFailed: () -> Unit,
        onEarned: () -> Unit
    ) {
        if (rewardedAd != null) {
            // Reset before showing so that a reward from an earlier show cannot carry over.
            rewardEarned = false
            rewardedAd!!.fullScreenContentCallback =
                RewardedCallback(onEarned, dismiss, this, onFailed)

            rewardedAd?.show(
                this,
                DispatchCallback(
                    2, this
                )
            )
        } else {
            onFailed()
            Log.d(tag, "The Rewarded Ad is null.")
            // Only these two subclasses request a new rewarded ad from here.
            if ((tag == "EffectActivity" || tag == "FramesEditorActivity") && rewardedAd == null && ViewUtils.isAdsEnabled(
                    this
                )
            ) {
                loadRewardedAd()
            }
        }
    }

    class InterstitialCallback(
        private val onDismissed: () -> Unit,
        private val activity: AdsActivity,
    ) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            // The caller's callback runs before the slot is emptied and the reload starts.
            onDismissed()
            interstitialShowing = false
            interstitialAd = null
            activity.loadInterstitialAd()
            Log.d(activity.tag, "The ad was dismissed.")
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            interstitialAd = null
            onDismissed()
            interstitialShowing = false
            Log.d(activity.tag, "The ad failed to show.")
        }

        override fun onAdShowedFullScreenContent() {
            Log.d(activity.tag, "The ad was shown.")
            interstitialShowing = true
        }
    }

    class RewardedCallback(
        private val onEarned: () -> Unit,
        private val onDismissed: () -> Unit,
        private val activity: AdsActivity,
        private val onFailed: () -> Unit,
    ) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            // Each dismissal runs exactly one of onEarned or onDismissed.
            if (rewardEarned) onEarned()
            else onDismissed()
            rewardedAd = null

            activity.loadRewardedAd()
            Log.d(activity.tag, "The Rewarded Ad was dismissed.")
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            // Unlike dismissal, a failed show empties the slot without starting a new load.
            rewardedAd = null
            onFailed()
            Log.d(activity.tag, "The Rewarded Ad failed to show.")
        }

        override fun onAdShowedFullScreenContent() {
            Log.d(activity.tag, "The Rewarded Ad was shown.")
        }
    }

    fun buildColorPalette(activity: AdsActivity): LoadingDrawable {
        val items = ViewUtils.languages

        val builder = LoadingDrawable.Builder()
        builder.colors = intArrayOf(Color.RED, Color.BLUE, Color.YELLOW, Color.GREEN)

        return builder.build()
    }

}
