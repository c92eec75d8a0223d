/*
 * Handles pattern-strip taps: 0 opens the image picker through the fragment's launcher, 1 clears
 * both the selection and the DrawView's bitmap fill, and any other position marks that item
 * selected and loads it as a bitmap into the fragment's target.
 */
package editor.tools

import android.content.Intent
import com.bumptech.glide.Glide
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import editor.EditorHost

/**
 * Pattern panel: position 0 picks an own photo (then crop) as the fill, 1 removes the fill, the
 * others fill the letters with that picture.
 */
class OptionPanel(private val fragment: TextEditorFragment) : EditorHost {
    override fun onItemClick(position: Int) {
        val adapter = fragment.patternAdapter
        when (position) {
            0 -> fragment.pickImageLauncher.launch(Intent(fragment.requireContext(), ImagePickerActivity::class.java))
            1 -> {
                adapter.selected = ""
                fragment.drawView?.setGradientBitmap(null)
            }
            else -> {
                adapter.selected = adapter.items[position]
                // The fill changes only when Glide delivers the bitmap to gradientTarget, so the
                // selection mark can show before the letters change.
                Glide.with(fragment).asBitmap().load(adapter.items[position]).into(fragment.gradientTarget())
            }
        }
        // Runs for every position, including 0, where nothing was changed, so the strip always
        // redraws its selection.
        adapter.notifyDataSetChanged()
    }
}
