/*
 * Builds one intro page. onCreateView inflates the binding, fills four indicator dots with the
 * third marked selected, and sets the image and title. It also wires the start button to move the
 * host activity forward. onViewCreated then fills the mFLAd frame with a native ad: it reuses
 * AdsActivity.splashAd when one exists and otherwise loads a new ad with the intro_native unit id.
 * The ad callbacks show the frame when an ad appears and hide it on error.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.AdLoader
import app.databinding.IntroBinding
import app.utils.hide
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import com.tools.text.curvetextonphoto.activity.IntroActivity

class IntroFragment2 : Fragment() {
    /**
     * Assigned in onCreateView, before onViewCreated reads it. HideAdFrameAction2,
     * HideBannerFrameAction and ShowNativeAdFrameAction also read it through their owner, so they
     * must only run after inflation.
     */
    lateinit var binding: IntroBinding

    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = IntroBinding.inflate(inflater, container)

        com.bumptech.glide.Glide.with(this).load(R.drawable.ic_intro_unselect).into(binding.ivDot1)
        com.bumptech.glide.Glide.with(this).load(R.drawable.ic_intro_unselect).into(binding.ivDot2)
        com.bumptech.glide.Glide.with(this).load(R.drawable.ic_intro_select).into(binding.ivDot3)
        com.bumptech.glide.Glide.with(this).load(R.drawable.ic_intro_unselect).into(binding.ivDot4)
        com.bumptech.glide.Glide.with(this).load(R.drawable.intro_4).into(binding.ivIntroImage)
        binding.tvIntroTitle.text = "Apply wonderful spiral effects on your photos"
        // The safe cast makes the tap do nothing when the host is not an IntroActivity.
        binding.btnGetStarted.setOnClickListener {
            (requireActivity() as? IntroActivity)?.forward()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::binding.isInitialized) {
            // A non-null splash ad is shown directly instead of loading a fresh one. In both
            // branches the NATIVE_INTRO flag defaults to true, but it becomes false when the
            // locale manager or its preferences are null, because null == true is false.
            if (AdsActivity.splashAd != null) {
                AdLoader.showNativeAd(
                    requireActivity(),
                    binding.mFLAd,
                    R.layout.native_ad_for_preview,
                    MyApplication.localeManager?.preferences?.getBoolean("NATIVE_INTRO", true)==true,
                    AdsActivity.splashAd,
                    onAdShow = { binding.mFLAd.visibility = View.VISIBLE },
                    onError = { binding.mFLAd.hide() }
                )
            } else {
                AdLoader.loadNativeAd(
                    requireActivity(),
                    binding.mFLAd,
                    R.layout.native_ad_for_preview,
                    getString(R.string.intro_native),
                    MyApplication.localeManager?.preferences?.getBoolean("NATIVE_INTRO", true)==true,
                    { binding.mFLAd.hide() },
                    { binding.mFLAd.visibility = View.VISIBLE },
                    NoOpAction
                )
            }

        }
    }
}
