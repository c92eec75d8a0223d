package editor.tools

import android.content.Intent
import com.bumptech.glide.Glide
import com.image.picker.activity.ImagePickerActivity
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment
import editor.EditorHost

/**
 * Overlay panel: position 0 picks an own photo (then crop) as the overlay, 1 removes the overlay,
 * the others lay that picture over the photo at the slider's opacity.
 */
class OverlayPanel(private val fragment: TextEditorFragment) : EditorHost {
    override fun onItemClick(position: Int) {
        val adapter = fragment.textureAdapter
        when (position) {
            0 -> fragment.pickImageLauncher.launch(Intent(fragment.requireContext(), ImagePickerActivity::class.java))
            1 -> {
                adapter.selected = ""
                fragment.overlayView.setImageDrawable(null)
            }
            else -> {
                adapter.selected = adapter.items[position]
                Glide.with(fragment).load(adapter.items[position]).into(fragment.overlayView)
            }
        }
        adapter.notifyDataSetChanged()
    }
}
