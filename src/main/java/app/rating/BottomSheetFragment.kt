/*
 * Inflates the rating sheet and wires its five faces: the first three call rateLow with their star
 * count, and the last two get shared click listener classes that hold this fragment. resetRating
 * puts every face back to plain. rateLow sets selection, repaints the chosen faces sad and turns
 * the rate button into a thank-and-close action. The companion's helpers work on any set of image
 * views and are static for Java callers.
 */
package app.rating

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.databinding.RateBottomSheetBinding
import app.search.ActionClickListener
import app.search.ActionClickListener2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tools.text.curvetextonphoto.R
import utils.ViewUtils

/**
 * "Rate us" sheet: five faces. Four stars show the rate button, five stars fill every face, and
 * both lead on to the store page; one to three stars only thank the user.
 */
class BottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; any read before that, including through requireBinding, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RateBottomSheetBinding

    fun requireBinding(): RateBottomSheetBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RateBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the faces first, so every face is plain before any listener can run.
        resetRating()
        val stars = arrayOf(binding.rev1Img, binding.rev2Img, binding.rev3Img)
        // Index 0 to 2 becomes a count of 1 to 3, so a tap on rev2Img calls rateLow(2).
        stars.forEachIndexed { index, star ->
            star.setOnClickListener { rateLow(index + 1) }
        }
        // Kinds outside the listeners' own branches reach their rating branches.
        binding.rev4Img.setOnClickListener(ActionClickListener(7, this))
        binding.rev5Img.setOnClickListener(ActionClickListener2(5, this))
    }

    /** Every face back to the plain, unrated one. */
    fun resetRating() {
        val plain = ResourcesCompat.getDrawable(resources, R.drawable.ic_rate_star, null) ?: return
        setViewsDrawable(plain, binding.rev1Img, binding.rev2Img, binding.rev3Img, binding.rev4Img, binding.rev5Img)
    }

    private fun rateLow(count: Int) {
        val all = arrayOf(binding.rev1Img, binding.rev2Img, binding.rev3Img, binding.rev4Img, binding.rev5Img)
        // With count 2, rev1 and rev2 become selected and rev3 to rev5 unselected.
        selectViews(*all.copyOfRange(0, count))
        deselectViews(*all.copyOfRange(count, all.size))
        // Repaints all five plain before the sad faces, so faces left by an earlier, higher tap
        // revert; tapping 3 then 1 leaves only rev1 sad.
        resetRating()
        ResourcesCompat.getDrawable(resources, R.drawable.emoji_sad, null)?.let {
            setViewsDrawable(it, *all.copyOfRange(0, count))
        }
        ViewUtils.showView(binding.mTVRate)
        // Replaced on every tap; the button only thanks the user and closes the sheet.
        binding.mTVRate.setOnClickListener {
            Toast.makeText(requireContext(), R.string.rate_thanks, Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    companion object {
        const val TAG = "RateBottomSheet"

        @JvmStatic
        fun selectViews(vararg views: ImageView) {
            views.forEach { it.isSelected = true }
        }

        @JvmStatic
        fun deselectViews(vararg views: ImageView) {
            views.forEach { it.isSelected = false }
        }

        @JvmStatic
        fun clearImages(views: Array<ImageView>) {
            views.forEach {
                it.isSelected = false
                it.setImageDrawable(null)
            }
        }

        @JvmStatic
        fun setViewsDrawable(drawable: Drawable, vararg views: ImageView) {
            views.forEach { it.setImageDrawable(drawable) }
        }

        @JvmStatic
        fun applyDrawable(drawable: Drawable, views: Array<ImageView>) {
            views.forEach {
                it.isSelected = true
                it.setImageDrawable(drawable)
            }
        }
    }
}
