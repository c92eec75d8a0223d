/*
 * Handles taps on the filter list. An unlocked filter is applied at once. A locked one first needs
 * a connection and a confirmation dialog, then a rewarded ad. Both paths end the same way: they
 * set TextEditorFragment.currentFilter, send "<filter> @blur lerp <intensity>" to the main image
 * view, deselect the previous adapter selection and select the tapped item. A locked item is
 * unlocked only inside the third callback given to showRewardedAd.
 */
package editor.tools

import android.app.AlertDialog
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.databinding.DeleteDialogBinding
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import editor.EditorHost
import ui.adapters.FilterListAdapter
import utils.ViewUtils

class FilterItemClickListener(
    private val fragment: TextEditorFragment

) : EditorHost {

    /**
     * The item is read before any branching, so a position outside currentList throws before any
     * dialog or toast appears.
     */
    override fun onItemClick(position: Int) {
        val item = fragment.filterAdapter.currentList[position]
        if (item.locked){
            // Connectivity is checked here before the dialog is built and again on confirm,
            // because the connection can change while the dialog is open.
            if (ViewUtils.isOnline(fragment.requireContext())) {
                val binding = DeleteDialogBinding.inflate(fragment.layoutInflater)
                val dialog = AlertDialog.Builder(fragment.requireActivity())
                    .setView(binding.root)
                    .create()
                // A transparent window background means only the inflated layout's own background
                // is drawn.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                binding.titleText.text = "Watch Ad"
                binding.messageText.text = "Watch ad to unlock filter."
                binding.iconImage.setImageDrawable(ResourcesCompat.getDrawable(binding.iconImage.resources, R.drawable.ic_ad_dialog, null))
                binding.cancelButton.text = "CANCEL"
                ViewUtils.setSafeClick(binding.cancelButton) { dialog.dismiss() }
                binding.confirmButton.text = "WATCH"
                ViewUtils.setSafeClick(binding.confirmButton) {
                    dialog.dismiss()
                    val activity = (fragment.requireActivity() as DrawTextOnImgActivity)
                    if (ViewUtils.isOnline(activity)){
                        (fragment.requireActivity() as DrawTextOnImgActivity).showRewardedAd(NoOpCallback, {
                            Toast.makeText(fragment.requireContext(), "Please try again. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
                        },{
                            // Clearing locked on the list entry sends later taps on it down the
                            // direct branch, with no dialog.
                            fragment.filterAdapter.currentList[position].locked = false
                            // The entry is read again from currentList when the callback runs, so
                            // it reflects whatever item sits at that position at that time.
                            TextEditorFragment.currentFilter = fragment.filterAdapter.currentList[position].name

                            fragment.mainImageView?.setFilterWithConfig(
                                TextEditorFragment.currentFilter + " @blur lerp " + TextEditorFragment.filterIntensity
                            )
                            // The old selection is deselected before the new one is assigned, so
                            // the previous item's state is cleared first.
                            FilterListAdapter.deselect(fragment.filterAdapter.selected)

                            fragment.filterAdapter.selected =
                                fragment.filterAdapter.currentList[position]
                            fragment.filterAdapter.notifyDataSetChanged()
                            fragment.filterAdapter.notifyDataSetChanged()
                        })
                    }else{
                        (fragment.requireActivity() as DrawTextOnImgActivity).loadRewardedAd()
                        Toast.makeText(fragment.requireContext(), "No Internet. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
                    }
                }
                dialog.show()
            }else{
                Toast.makeText(fragment.requireActivity(),"Please Check Internet", Toast.LENGTH_SHORT).show()
            }
        }else{
            // An unlocked filter goes through the same apply, deselect and select steps as the
            // unlocked-by-ad path, without a dialog.
            TextEditorFragment.currentFilter = fragment.filterAdapter.currentList[position].name
            fragment.mainImageView?.setFilterWithConfig(
                TextEditorFragment.currentFilter + " @blur lerp " + TextEditorFragment.filterIntensity
            )

            FilterListAdapter.deselect(fragment.filterAdapter.selected)

            fragment.filterAdapter.selected =
                fragment.filterAdapter.currentList[position]
            fragment.filterAdapter.notifyDataSetChanged()
            fragment.filterAdapter.notifyDataSetChanged()
        }
    }
}
