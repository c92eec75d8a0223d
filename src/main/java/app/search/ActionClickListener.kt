/*
 * Dispatches a click to one screen-specific behaviour chosen by the integer code, casting the held
 * target to the type that branch expects, so a code paired with the wrong target fails with
 * ClassCastException at click time. Branches remove the selected search tab, go back, share
 * selected pictures, launch an image picker behind a permission check, page the intro pager, or
 * update a rating sheet. Codes 0 through 6 have their own branches; any other value goes to the
 * rating sheet.
 */
package app.search

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider

import app.actions.ImagePickerLaunchAction
import app.actions.MultiClickListener
import androidx.appcompat.content.res.AppCompatResources
import app.rating.BottomSheetFragment
import app.screens.DefaultPickerAction
import app.screens.HomeFragment
import app.screens.IntroFragment2
import utils.ViewUtils

import com.iammert.library.ui.multisearchviewlib.MultiSearchContainerView
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.EffectActivity
import com.tools.text.curvetextonphoto.activity.IntroActivity
import com.tools.text.curvetextonphoto.activity.MyCreationActivity
import com.tools.text.curvetextonphoto.activity.PreviewActivity
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity

import java.io.File

// Runs one of several click actions on [target], selected by [actionType].
class ActionClickListener(private val actionType: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> (target as MultiSearchContainerView).apply {
                // Nothing is removed when no tab is selected.
                selectedTab?.let { removeTab(it) }
            }
            1 -> (target as EffectActivity).apply {
                onBackPressedDispatcher.onBackPressed()
            }
            2 -> (target as MyCreationActivity).apply {
                if (getSelectedPictures().size == 0) {
                    Toast.makeText(this, "Please Select Images", Toast.LENGTH_SHORT).show()
                    // Because apply is inline, this return leaves onClick itself, so no intent is
                    // built.
                    return
                }
                // Multi-select mode is switched off before the share intent starts and set back to
                // true right after startActivity returns.
                isMultiSelectMode = false
                getSelectedPictures().also { selectedPictures ->
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND_MULTIPLE
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.")
                    intent.type = "image/*"
                    val arrayList = arrayListOf<Uri>()
                    for (imageItem in selectedPictures) {
                        // The item and its path are both asserted non-null, so a null entry throws
                        // before any intent is sent.
                        val file = File(imageItem!!.path!!)
                        Log.e("TAG", "shareImages: $file")
                        // The authority must match a FileProvider declared as packageName plus
                        // .provider, and the file must lie in its configured paths, or
                        // getUriForFile throws IllegalArgumentException.
                        FileProvider.getUriForFile(
                            this,
                            applicationContext.packageName + ".provider",
                            file
                        ).also { it ->
                            arrayList.add(it)
                            Log.e("TAG", "shareImages: $it")
                        }
                    }
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayList)
                    startActivity(intent)
                    isMultiSelectMode = true
                }
            }
            3 -> (target as PreviewActivity).apply {
                ViewUtils.runWithPermission(this, ImagePickerLaunchAction(this))
            }
            4 -> (target as FramesEditorActivity).apply {
                onBackPressedDispatcher.onBackPressed()
            }
            // Smooth-scrolls the intro activity's pager to index 2, the third page.
            5 -> (target as IntroFragment2).apply {
                (requireActivity() as IntroActivity).requireBinding().viewPager.setCurrentItem(2, true)
            }
            6 -> (target as HomeFragment).apply {
                // mode is assigned before the permission-guarded picker action runs.
                mode = "Drip"
                ViewUtils.runWithPermission(requireActivity(), DefaultPickerAction(this))
            }
            else -> (target as BottomSheetFragment).apply {
                // Reached for any other code, such as 7: the first four review images are
                // selected, the rating is reset, and those four get the happy emoji, while the
                // fifth is deselected.
                BottomSheetFragment.selectViews(
                    requireBinding().rev1Img,
                    requireBinding().rev2Img,
                    requireBinding().rev3Img,
                    requireBinding().rev4Img
                )
                resetRating()
                AppCompatResources.getDrawable(requireContext(), R.drawable.emoji_happy)?.let {
                    BottomSheetFragment.setViewsDrawable(
                        it,
                        requireBinding().rev1Img,
                        requireBinding().rev2Img,
                        requireBinding().rev3Img,
                        requireBinding().rev4Img
                    )
                }
                BottomSheetFragment.deselectViews(requireBinding().rev5Img)
                // Reveals the rate button and wires it to MultiClickListener with code 8.
                ViewUtils.showView(requireBinding().mTVRate)
                requireBinding().mTVRate.setOnClickListener(MultiClickListener(8, this))
            }
        }
    }
}
