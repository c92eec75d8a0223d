/*
 * Intro screen whose content is set in code. Glide loads the indicator dots, with only the fourth
 * marked selected, plus the intro_1 image, and the title and button text are assigned directly.
 * Get Started opens HomeActivity and finishes the host activity. Once the view exists, the native
 * ad in mFLAd comes either from AdsActivity.splashAd or from a fresh AdLoader request. Inline
 * lambdas toggle the frame's visibility, where IntroAdFragment uses action classes instead.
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
import app.utils.hide
import app.utils.show
import com.bumptech.glide.Glide
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import com.tools.text.curvetextonphoto.activity.HomeActivity

class IntroFragment : Fragment() {
    /**
     * Assigned in onCreateView; the ad lambdas capture this fragment and read binding when they
     * fire, so it must already be set by then.
     */
    lateinit var binding: IntroBinding

    companion object {
        const val ZERO_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = IntroBinding.inflate(inflater, container)

        // Dots 1 to 3 get the unselected drawable and dot 4 the selected one, so the indicator
        // marks the fourth position.
        Glide.with(this)
            .load(R.drawable.ic_intro_unselect).into(binding.ivDot1)
        Glide.with(this)
            .load(R.drawable.ic_intro_unselect).into(binding.ivDot2)
        Glide.with(this)
            .load(R.drawable.ic_intro_unselect).into(binding.ivDot3)
        Glide.with(this)
            .load(R.drawable.ic_intro_select).into(binding.ivDot4)
        Glide.with(this)
            .load(R.drawable.intro_1).into(binding.ivIntroImage)
        // Both strings are literals rather than resources, so they are not swapped by resource
        // qualifiers for other languages.
        binding.tvIntroTitle.text = "Create mirror photo effect with stunning frames"
        binding.btnGetStarted.text = "Get Started"

        binding.btnGetStarted.setOnClickListener {
            // CLEAR_TOP removes any activities above an existing HomeActivity, and finishing the
            // host keeps Back from returning here.
            startActivity(Intent(requireActivity(), HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            requireActivity().finish()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skips all ad work when the lateinit binding was never assigned.
        if (::binding.isInitialized) {
            // A held splash ad is shown directly; otherwise the else branch makes a new request.
            if (AdsActivity.splashAd != null) {
                // isEnabled comes from NATIVE_INTRO, defaulting to true when the key is absent,
                // and is false when localeManager or its preferences is null.
                AdLoader.showNativeAd(
                    activity = requireActivity(),
                    adContainer = binding.mFLAd,
                    layoutId = R.layout.native_ad_for_preview,
                    isEnabled = MyApplication.localeManager?.preferences?.getBoolean(
                        "NATIVE_INTRO",
                        true
                    ) ?: false,
                    nativeAd = AdsActivity.splashAd!!,
                    onAdShow = { binding.mFLAd.show() },
                    onError = { binding.mFLAd.hide() })
            } else {
                // Requests an ad for the intro_native unit; the frame is hidden on failure and
                // shown on load, and onAdShow is an empty lambda.
                AdLoader.loadNativeAd(
                    activity = requireActivity(),
                    container = binding.mFLAd,
                    layoutId = R.layout.native_ad_for_preview,
                    adUnitId = getString(R.string.intro_native),
                    isEnabled = MyApplication.localeManager?.preferences?.getBoolean(
                        "NATIVE_INTRO",
                        true
                    ) ?: false,
                    onAdFailed = { binding.mFLAd.hide() },
                    onAdLoaded = { binding.mFLAd.show() },
                    onAdShow = {})
            }
        }
    }
}
