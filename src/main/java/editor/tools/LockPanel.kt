/*
 * Sends a tap in the shape strip straight to apply, or, for a locked item, through a connectivity
 * check and a rewarded ad whose reward action unlocks the item and then applies it. apply marks
 * the item selected in the adapter and passes the tapped position to the DrawView as its shape
 * index.
 */
package editor.tools

import android.widget.Toast
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import editor.EditorHost
import utils.ViewUtils

/**
 * Shape panel: the text follows the tapped shape. A locked shape is unlocked by a rewarded ad
 * (online only) and applied once the reward is earned.
 */
class LockPanel(private val fragment: TextEditorFragment) : EditorHost {
    override fun onItemClick(position: Int) {
        val item = fragment.shapeAdapter.items[position]
        if (!item.locked) {
            apply(position)
            return
        }
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val activity = fragment.requireActivity() as DrawTextOnImgActivity
        if (!ViewUtils.isOnline(activity)) {
            Toast.makeText(activity, "Please Check Internet", Toast.LENGTH_SHORT).show()
            return
        }
        // The second lambda only shows a retry toast and leaves the item locked; the third clears
        // the lock on the adapter's item and applies the shape.
        activity.showRewardedAd(NoOpCallback, {
            Toast.makeText(activity, "Please try again. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
        }, {
            item.locked = false
            apply(position)
        })
    }

    private fun apply(position: Int) {
        val adapter = fragment.shapeAdapter
        adapter.selected = adapter.items[position].name
        // Rebinding every row moves the selection mark off the previously selected shape.
        adapter.notifyDataSetChanged()
        // The list position is used directly as DrawView's shape index, so the strip's order must
        // match 0 arc up through 4 wave.
        fragment.drawView?.setShape(position)
    }
}
