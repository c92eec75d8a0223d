package app.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.ads.AdLoader
import app.databinding.FragmentMainBinding
import app.extensions.gone
import app.extensions.visible
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity

/**
 * Home screen: each tile opens an editor screen, and a native ad slot falls back to an offline
 * banner.
 */
class HomeFragment : Fragment() {

    private var text = ""
    /**
     * Set in onCreateView. loadNativeAd checks isInitialized before touching it.
     */
    lateinit var binding: FragmentMainBinding

    // Register ActivityResult handler
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picker returns the chosen image as a string extra, and it goes straight to
                // the cropper.
                val uri = Uri.parse(result.data?.extras?.getString("EXTRA_SELECTED_URI"))
                // cropLauncher is declared below, but this lambda only runs after both launchers
                // are registered, so it is set by then.
                Croppy.start(
                    requireActivity(),
                    CropRequest.Auto(uri),
                    cropLauncher
                )
            }
        }

    // Register ActivityResult handler
    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // You will get result here in result.data
            }
        }

    /**
     * Binding is assigned before root is returned, so onViewCreated can use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentMainBinding.inflate(inflater).apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every tile starts its screen with a plain intent. No extras are passed and no result is
        // awaited.
        binding.mCLInstagram.setOnClickListener {
            startActivity(
                Intent(requireActivity(), InstagramType::class.java)
            )
        }

        binding.mCLFreeHand.setOnClickListener {
            Intent(requireActivity(), FreehandChooseType::class.java).apply {
                startActivity(this)
            }
        }

        binding.mCLShapes.setOnClickListener {
            Intent(
                requireActivity(),
                ShapePhotoType::class.java
            ).apply {
                startActivity(this)
            }
        }

        binding.mCLFrames.setOnClickListener {
            Intent(
                requireActivity(),
                FramePhotoType::class.java
            ).apply {
                startActivity(this)
            }
        }

        binding.mCLEffect.setOnClickListener {
            Intent(
                requireActivity(),
                EffectPhotoType::class.java
            ).apply {
                startActivity(this)
            }
        }

        binding.mCVMirrorEffect.setOnClickListener {
            Intent(
                requireActivity(),
                MirrorEffectAdvancedActivity::class.java
            ).apply {
                startActivity(this)
            }
        }

        binding.mCVDripEffect.setOnClickListener {
            Intent(
                requireActivity(),
                DripEffectAdvancedActivity::class.java
            ).apply {
                startActivity(this)
            }
        }

        binding.mCVSpiralEffect.setOnClickListener {
            Intent(
                requireActivity(),
                SpiralEffectAdvancedActivity::class.java
            ).apply {
                startActivity(this)
            }
        }

        binding.mCVDoubleExpo.setOnClickListener {
            Intent(
                requireActivity(),
                DoubleExposureAdvancedActivity::class.java
            ).apply {
                startActivity(this)
            }
        }

        loadNativeAd()

        // Tied to viewLifecycleOwner, so the ad reloads on offline-state changes only while this
        // view exists.
        AdLoader.offlineState.observe(viewLifecycleOwner) { loadNativeAd() }
    }

    private fun loadNativeAd() {
        if (this::binding.isInitialized) {
            // A cached ad is shown instead of loading a new one.
            if (AdsActivity.bannerAd != null) {
                // If localeManager or preferences is null, null == true is false and the ad is
                // off. A missing key defaults to true.
                AdLoader.showNativeAd(
                    requireActivity(),
                    binding.mFLAd,
                    R.layout.native_ad_for_photo,
                    MyApplication.localeManager?.preferences?.getBoolean("NATIVE_HOME", true) == true,
                    AdsActivity.bannerAd,
                    {
                        binding.mCLOfflineBanner.gone()
                        binding.mFLAd.visible()
                    },
                    {
                        binding.mCLOfflineBanner.visible()
                        binding.mFLAd.gone()
                    },
                )
            } else {
                // Here the first callback shows the offline banner, the reverse of the order
                // passed to showNativeAd.
                AdLoader.loadNativeAd(
                    requireActivity(),
                    binding.mFLAd,
                    R.layout.native_ad_for_photo,
                    getString(R.string.home_native),
                    MyApplication.localeManager?.preferences?.getBoolean("NATIVE_HOME", true) == true,
                    {
                        binding.mCLOfflineBanner.visible()
                        binding.mFLAd.gone()
                    }, {
                        binding.mCLOfflineBanner.gone()
                        binding.mFLAd.visible()
                    },
                    {},
                )
            }
        }
    }

    companion object {

        const val RESULT_NONE = 0

    }
}
