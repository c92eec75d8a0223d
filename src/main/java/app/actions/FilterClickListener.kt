/*
 * Handles a tap on a filter tile in the effect screen. An unlocked filter is applied at once: its
 * name becomes the activity's imagePath and is sent to the GL surface as a filter config with a
 * zero blur blend appended, and the adapter's selection moves to it. A locked filter requires a
 * connection and opens a dialog offering a rewarded ad; only the ad's reward lambda unlocks the
 * item and applies it the same way. Taps while offline show a toast instead.
 */
package app.actions

import android.app.AlertDialog
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import editor.EditorHost
import app.utils.isOnline
import app.utils.setOnClick
import app.databinding.DeleteDialogBinding
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.EffectActivity
import ui.adapters.FilterListAdapter

class FilterClickListener(private val activity: EffectActivity) : EditorHost {
    override fun onFilterClick(position: Int) {
        val adapter = activity.filterAdapter
        // position indexes currentList directly, so it must be a valid index into the adapter's
        // current list.
        if (adapter.currentList[position].locked) {
            if (isOnline(activity)) {
                val d = DeleteDialogBinding.inflate(activity.layoutInflater)
                val alertDialog = AlertDialog.Builder(activity).setView(d.root).create()
                alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                d.titleText.text = "Watch Ad"
                d.messageText.text = "Watch ad to unlock filter."
                d.iconImage.setImageDrawable(ResourcesCompat.getDrawable(d.iconImage.resources, R.drawable.ic_ad_dialog, null))
                d.cancelButton.text = "CANCEL"
                d.cancelButton.setOnClick { alertDialog.dismiss() }
                d.confirmButton.text = "WATCH"
                d.confirmButton.setOnClick {
                    alertDialog.dismiss()
                    if (isOnline(activity)) {
                        // The third lambda does the unlock and apply; it reads
                        // currentList[position] again when it runs, so the list must still hold
                        // the same item at that index.
                        activity.showRewardedAd(NoOpAction, { Toast.makeText(activity, "Please try again. 😑", Toast.LENGTH_SHORT).show() }, {
                            // The item is changed in place, so later taps on it take the unlocked
                            // branch.
                            activity.filterAdapter.currentList[position].locked = false
                            activity.imagePath = activity.filterAdapter.currentList[position].name
                            activity.binding.glSurface.setFilterWithConfig(
                                "${activity.imagePath} @blur lerp 0.0"
                            )
                            // The old selection is cleared before the new item is assigned;
                            // notifyDataSetChanged then redraws every tile so both changes show.
                            FilterListAdapter.deselect(activity.filterAdapter.selected)
                            activity.filterAdapter.selected = activity.filterAdapter.currentList[position]
                            activity.filterAdapter.notifyDataSetChanged()
                            activity.filterAdapter.notifyDataSetChanged()
                        })
                    } else {
                        // Reached when the connection drops between opening the dialog and tapping
                        // WATCH: a rewarded ad load is requested and a toast is shown, and the
                        // filter stays locked.
                        activity.loadRewardedAd()
                        Toast.makeText(activity, "No Internet. 😑", Toast.LENGTH_SHORT).show()
                    }
                }
                alertDialog.show()
            } else {
                Toast.makeText(activity, "Please Check Internet", Toast.LENGTH_SHORT).show()
            }
        } else {
            activity.imagePath = adapter.currentList[position].name
            activity.binding.glSurface.setFilterWithConfig(
                "${activity.imagePath} @blur lerp 0.0"
            )
            FilterListAdapter.deselect(adapter.selected)
            adapter.selected = adapter.currentList[position]
            adapter.notifyDataSetChanged()
            adapter.notifyDataSetChanged()
        }
    }
}
