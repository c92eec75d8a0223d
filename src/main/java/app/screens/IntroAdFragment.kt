/*
 * Intro screen that inflates IntroBinding and sends the Get Started button to HomeActivity. It
 * also fills the mFLAd frame with a native ad. Once the view exists, onViewCreated either shows
 * the ad already held in AdsActivity.splashAd or asks AdLoader to load one for the intro_native
 * unit. The frame's visibility is left to the action classes ShowIntroAdAction, HideIntroAdAction,
 * ShowIntroAdOnLoad and HideIntroAdOnError. These reach back into this fragment's binding, so
 * binding must be set in onCreateView before any of them runs.
 */
package app.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.AdLoader
import app.databinding.IntroBinding
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import com.tools.text.curvetextonphoto.activity.HomeActivity

class IntroAdFragment : Fragment() {
    /**
     * Set in onCreateView and read later by onViewCreated and by the ad action classes through
     * this public property; reading it before then throws.
     */
    lateinit var binding: IntroBinding

    companion object {
        const val ZERO_INDEX = 0
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = IntroBinding.inflate(inflater, container)

        binding.btnGetStarted.setOnClickListener {
            // CLEAR_TOP removes any activities above an existing HomeActivity in the task, and
            // finishing the host afterwards keeps Back from returning to the intro.
            startActivity(Intent(requireActivity(), HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            requireActivity().finish()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guards the lateinit binding, so no ad work starts if onCreateView never assigned it.
        if (::binding.isInitialized) {
            // An ad already held in AdsActivity.splashAd is shown directly, so no second request
            // is made for it.
            if (AdsActivity.splashAd != null) {
                // isEnabled reads the NATIVE_INTRO preference, which defaults to true when the key
                // is absent, and falls back to false when localeManager or its preferences is
                // null.
                AdLoader.showNativeAd(
                    activity = requireActivity(),
                    adContainer = binding.mFLAd,
                    layoutId = R.layout.native_ad_for_preview,
                    isEnabled = MyApplication.localeManager?.preferences?.getBoolean(
                        "NATIVE_INTRO",
                        true
                    ) ?: false,
                    nativeAd = AdsActivity.splashAd!!,
                    onAdShow = ShowIntroAdAction(this),
                    onError = HideIntroAdAction(this)
                )
            } else {
                // Without a held ad, AdLoader requests one for the intro_native unit;
                // HideIntroAdOnError and ShowIntroAdOnLoad switch the frame on the outcome, and
                // onAdShow is the do-nothing NoOpAction.
                AdLoader.loadNativeAd(
                    activity = requireActivity(),
                    container = binding.mFLAd,
                    layoutId = R.layout.native_ad_for_preview,
                    adUnitId = getString(R.string.intro_native),
                    isEnabled = MyApplication.localeManager?.preferences?.getBoolean(
                        "NATIVE_INTRO",
                        true
                    ) ?: false,
                    onAdFailed = HideIntroAdOnError(this),
                    onAdLoaded = ShowIntroAdOnLoad(this),
                    onAdShow = NoOpAction
                )
            }
        }

    }
}
