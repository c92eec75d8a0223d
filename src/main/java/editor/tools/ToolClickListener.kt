/*
 * Turns a tap on an editor tool into an action. onToolSelected reads the tapped item's title from
 * the fragment's tools adapter and compares it with localized strings. A matching tool launches
 * QuotesActivity or PreviewActivity through launchers held by the fragment or its host activity,
 * flips the drawing view, or opens one of the fragment's sub-panels via
 * TextEditorFragment.setSubBottom. All state lives in the wrapped fragment, so the fragment must
 * be attached when a tool is picked, since requireContext and requireActivity throw otherwise.
 */
package editor.tools

import android.content.Intent
import utils.ViewUtils
import com.tools.text.curvetextonphoto.R
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.activity.PreviewActivity
import com.tools.text.curvetextonphoto.activity.QuotesActivity
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import editor.EditorHost

/**
 * Handles tool-click dispatch. Launches child Activities (PreviewActivity,
 * QuotesActivity), shows sub-panel views, or calls [TextEditorFragment] methods.
 */
class ToolClickListener(private val editorFragment: TextEditorFragment) : EditorHost {

    /**
     * Branches are tried top to bottom, and the first title equal to the tapped one wins.
     */
    override fun onToolSelected(position: Int) {
        val f = editorFragment
        val adapter = f.toolsAdapter
        when (adapter.items[position].title) {
            ViewUtils.getLocalizedString(R.string.backgrounds, f.requireContext()) -> {
                // The shared flag is raised before the launch.
                HomeActivity.isBackgroundChange = true
                val intent = Intent(f.requireActivity(), PreviewActivity::class.java)
                // The host must be a DrawTextOnImgActivity, because its previewLauncher receives
                // the result; any other activity makes the cast throw.
                val activity = f.requireActivity()
                (activity as DrawTextOnImgActivity).previewLauncher.launch(intent)
            }

            ViewUtils.getLocalizedString(R.string.add_text, f.requireContext()) -> {
                // Opens QuotesActivity in add mode with both flags set explicitly. The result
                // returns through the fragment's addTextLauncher.
                val intent = Intent(f.requireActivity(), QuotesActivity::class.java)
                    .putExtra("fromAdd", true)
                    .putExtra("fromEdit", false)
                f.addTextLauncher.launch(intent)
            }

            ViewUtils.getLocalizedString(R.string.edit_text, f.requireContext()) -> {
                // Edit mode sends the current quote, which is null when there is no drawView. The
                // result comes back through editTextLauncher, not the add launcher.
                val intent = Intent(f.requireActivity(), QuotesActivity::class.java)
                    .putExtra("Quote", f.drawView?.quote)
                    .putExtra("fromEdit", true)
                    .putExtra("fromAdd", false)
                f.editTextLauncher.launch(intent)
            }

            ViewUtils.getLocalizedString(R.string.shapes, f.requireContext()) -> {
                // Shows the shapes panel through the shared setSubBottom helper, as the later
                // panel branches do with their own layouts.
                TextEditorFragment.setSubBottom(f, f.binding.clShapes)
            }

            ViewUtils.getLocalizedString(R.string.horizontal_flip, f.requireContext()) -> {
                // Toggles rotationX: only exactly 180 goes back to 0, and any other value, such as
                // 0 or 90, becomes 180. With no drawView nothing changes.
                if (f.drawView?.rotationX == 180f) {
                    f.drawView?.rotationX = 0f
                } else {
                    f.drawView?.rotationX = 180f
                }
            }

            ViewUtils.getLocalizedString(R.string.vertical_flip, f.requireContext()) -> {
                // Same toggle as above, applied to rotationY.
                if (f.drawView?.rotationY == 180f) {
                    f.drawView?.rotationY = 0f
                } else {
                    f.drawView?.rotationY = 180f
                }
            }

            // From here on, titles come from the fragment's own getString instead of
            // ViewUtils.getLocalizedString.
            f.getString(R.string.size) -> {
                TextEditorFragment.setSubBottom(f, f.binding.clSize)
            }

            f.getString(R.string.color) -> {
                TextEditorFragment.setSubBottom(f, f.binding.clColor)
            }

            f.getString(R.string.gradient) -> {
                TextEditorFragment.setSubBottom(f, f.binding.clGradient)
            }

            f.getString(R.string.pattern) -> {
                TextEditorFragment.setSubBottom(f, f.binding.clPattern)
            }

            f.getString(R.string.spacing) -> {
                TextEditorFragment.setSubBottom(f, f.binding.clSpacing)
            }

            f.getString(R.string.font_style) -> {
                TextEditorFragment.setSubBottom(f, f.binding.clFonts)
            }


            f.getString(R.string.glow) -> {
                TextEditorFragment.setSubBottom(f, f.binding.clGlow)
            }

            f.getString(R.string.filter) -> {
                TextEditorFragment.setSubBottom(f, f.binding.clFilters)
            }

            f.getString(R.string.overlay) -> {
                TextEditorFragment.setSubBottom(f, f.binding.clOverlay)
            }

            // Blur is the last branch, so any other title falls through the when and leaves the
            // editor unchanged.
            f.getString(R.string.blur) -> {
                TextEditorFragment.setSubBottom(f, f.binding.clBlur)
            }


        }
    }
}
