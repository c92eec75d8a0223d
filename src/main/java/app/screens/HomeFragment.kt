/*
 * Hosts the home screen, where tiles start editor activities either directly or through a
 * pick-then-crop photo chain, and a native ad slot swaps with an offline banner. Gallery results
 * arrive in galleryLauncher, which passes the chosen URI to Croppy with cropLauncher as the return
 * path. cropLauncher then reads mode to choose the tool activity, so mode must be set before a
 * photo is picked. It keeps its value until it is overwritten. binding is assigned in
 * onCreateView, and loadNativeAd runs at view creation and again on each offline-state change.
 */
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
import app.actions.DispatchingClickListener
import app.actions.MultiClickListener
import app.ads.AdLoader
import app.search.ActionClickListener
import app.search.ActionClickListener2
import app.databinding.FragmentMainBinding
import app.extensions.gone
import app.extensions.visible
import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.AdsActivity
import com.tools.text.curvetextonphoto.activity.BlenderActivity
import com.tools.text.curvetextonphoto.activity.EffectActivity
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.activity.MirrorActivity
import com.tools.text.curvetextonphoto.activity.PreviewActivity
import com.tools.text.curvetextonphoto.activity.SpiralActivity
import com.tools.text.curvetextonphoto.activity.editor.DripEditorActivity
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesActivity
import utils.ViewUtils

class HomeFragment : Fragment() {

    /**
     * cropLauncher matches this against five tool names; any other value, including the empty
     * default, drops the cropped result. JvmField exposes it as a plain field.
     */
    @JvmField
    var mode = ""
    /**
     * Set only in onCreateView; loadNativeAd checks isInitialized before using it.
     */
    lateinit var binding: FragmentMainBinding

    // Register ActivityResult handler
    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Expects the picked photo's URI as a string under EXTRA_SELECTED_URI in the
                // result extras.
                val uri = Uri.parse(result.data?.extras?.getString("EXTRA_SELECTED_URI"))
                // cropLauncher is declared below but read only when this lambda runs, which is
                // after every property initializer has finished.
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
                // The cropped photo opens the tool that the mode label names.
                val path = result.data?.data?.path ?: return@registerForActivityResult
                // For example, mode "Spiral" opens SpiralActivity with the cropped path, while an
                // unmatched mode ends the handler without starting anything.
                val tool = when (mode) {
                    "Effect" -> EffectActivity::class.java
                    "Mirror" -> MirrorActivity::class.java
                    "Drip" -> DripEditorActivity::class.java
                    "Spiral" -> SpiralActivity::class.java
                    "DoubleExposure" -> BlenderActivity::class.java
                    else -> return@registerForActivityResult
                }
                // Only the path part of the returned URI is passed, as a string under the "path"
                // extra.
                startActivity(Intent(requireActivity(), tool).putExtra("path", path))
            }
        }

    /**
     * Stores the binding before returning its root, so binding is ready when onViewCreated runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentMainBinding.inflate(inflater).apply { binding = this }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text tiles open the background chooser; the photo tools pick and crop a photo
        // first (the mode label says which tool gets it), and Frames opens its own catalogue.
        binding.mCLInstagram.setOnClickListener {
            // These flags live on HomeActivity and are set just before PreviewActivity starts;
            // mCLShapes sets the opposite pair, so the last tile tapped decides them.
            HomeActivity.useExtendedRatios = true
            HomeActivity.isEditorMode = false
            startActivity(
                Intent(requireActivity(), PreviewActivity::class.java)
            )
        }

        binding.mCLFreeHand.setOnClickListener(DispatchingClickListener(6, this))

        binding.mCLShapes.setOnClickListener {
            Intent(
                requireActivity(),
                PreviewActivity::class.java
            ).apply {
                // The flags are assigned inside apply before startActivity, so the Shapes values
                // are in place at launch.
                HomeActivity.useExtendedRatios = false
                HomeActivity.isEditorMode = true
                startActivity(this)
            }
        }

        binding.mCLFrames.setOnClickListener {
            Intent(
                requireActivity(),
                FramesActivity::class.java
            ).apply {
                startActivity(this)
            }
        }

        // This listener does not assign mode itself; it hands an EffectPickerAction built on this
        // fragment to ViewUtils.runWithPermission.
        binding.mCLEffect.setOnClickListener {
            ViewUtils.runWithPermission(requireActivity(), EffectPickerAction(this))
        }

        binding.mCVMirrorEffect.setOnClickListener {
            ViewUtils.runWithPermission(requireActivity(), MirrorPickerAction(this))
        }

        binding.mCVDripEffect.setOnClickListener(ActionClickListener(6, this))

        binding.mCVSpiralEffect.setOnClickListener(ActionClickListener2(4, this))

        binding.mCVDoubleExpo.setOnClickListener {
            // Set before the permission step, so that cropLauncher routes the cropped photo to
            // BlenderActivity.
            mode = "DoubleExposure"
            ViewUtils.runWithPermission(requireActivity(), PickerLaunchAction(this))
        }
        binding.mIVInstagram.setOnClickListener(MultiClickListener(6, this))

        // First load at view creation; the observer below repeats it on each offline-state change.
        loadNativeAd()

        // Scoped to viewLifecycleOwner, so updates tie to the view's lifecycle rather than the
        // fragment's.
        AdLoader.offlineState.observe(viewLifecycleOwner) { loadNativeAd() }
    }

    /**
     * Shows the already-held AdsActivity.bannerAd if there is one, otherwise loads an ad with the
     * home_native id. The NATIVE_HOME flag defaults to true when the key is missing, but it
     * evaluates to false when localeManager or its preferences is null, because null == true is
     * false.
     */
    private fun loadNativeAd() {
        if (this::binding.isInitialized) {
            if (AdsActivity.bannerAd != null) {
                AdLoader.showNativeAd(
                    requireActivity(),
                    binding.mFLAd,
                    R.layout.native_ad_for_photo,
                    MyApplication.localeManager?.preferences?.getBoolean("NATIVE_HOME", true) == true,
                    AdsActivity.bannerAd,
                    {
                        // In this call, the first callback reveals the ad and hides the offline
                        // banner, and the second does the reverse.
                        binding.mCLOfflineBanner.gone()
                        binding.mFLAd.visible()
                    },
                    {
                        binding.mCLOfflineBanner.visible()
                        binding.mFLAd.gone()
                    },
                )
            } else {
                // Here the first callback shows the offline banner and the second shows the ad,
                // the reverse of the showNativeAd order above. The trailing empty lambda is a
                // no-op third callback.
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

        /**
         * Compile-time constant 0, inlined wherever it is used.
         */
        const val RESULT_NONE = 0

    }
}
