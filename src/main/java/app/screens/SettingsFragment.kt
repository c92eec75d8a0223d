/*
 * Builds the settings screen. onCreateView inflates the binding, and onViewCreated, which needs
 * that binding, styles the title, starts a large banner ad load and attaches the row click
 * handlers. The banner shows only when the BANNER_SETTINGS preference is true; it defaults to true
 * but is false when the locale manager or its preferences are null. The blog, update, share and
 * rate rows get handler objects built with this fragment, while the language row starts
 * LanguageActivity inline.
 */
package app.screens

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ads.AdsLoader
import app.banner.BannerStateTracker
import app.databinding.SettingBinding
import app.utils.gradientShader
import app.utils.onClick
import app.actions.SettingClickListener
import com.google.android.gms.ads.AdSize
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.LanguageActivity

class SettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView, before onViewCreated reads it.
     */
    lateinit var binding: SettingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SettingBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shader is built from the title view itself, so the text is painted with a gradient
        // instead of a flat colour.
        binding.titleText.paint.shader = gradientShader(binding.titleText)
        // Without this redraw the new paint shader would not appear until the view next
        // invalidates.
        binding.titleText.invalidate()

        // BANNER AD LOADING
        AdsLoader().load(
            requireActivity(),
            binding.adContainer,
            binding.shimmer,
            binding.bannerPlaceholder,
            adUnitId = getString(R.string.settingscreen_banner),
            adSize = AdSize.LARGE_BANNER,
            show = MyApplication.localeManager?.preferences?.getBoolean("BANNER_SETTINGS", true) == true,
            stateTracker = BannerStateTracker()
        )

        // Tapping deleteIcon opens the blog.
        binding.deleteIcon.setOnClickListener(OpenBlogAction(this))
        binding.updateLayout.setOnClickListener(SettingClickListener(this))
        binding.mCLShare.setOnClickListener(ShareAction(this))
        binding.rateLayout.setOnClickListener(RateAction(this))
        // requireActivity throws if the fragment is no longer attached when the row is tapped.
        binding.languageLayout.onClick {
            val activity= requireActivity()
            startActivity(Intent(activity, LanguageActivity::class.java))
        }


    }

}
