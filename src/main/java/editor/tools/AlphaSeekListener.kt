/*
 * Maps seek bar progress, read as a percentage, onto overlay transparency, storing a 0–255 copy in
 * DrawTextOnImgActivity.previewAlpha and applying a 0.0–1.0 alpha to the overlay view.
 */
package editor.tools

import android.widget.SeekBar
import com.tools.text.curvetextonphoto.activity.DrawTextOnImgActivity
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class AlphaSeekListener(
    private val fragment: TextEditorFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Multiplying before dividing keeps integer precision: progress 50 gives 12750 / 100 =
        // 127.
        DrawTextOnImgActivity.previewAlpha = (seekBar!!.progress * 255) / 100
        fragment.overlayView?.setAlpha(seekBar.progress / 100.0f)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
