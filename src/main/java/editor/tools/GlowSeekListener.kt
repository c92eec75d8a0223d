/*
 * Forwards each seek bar progress value unchanged to the draw view as the glow size. No scaling is
 * done, and the change is dropped while drawView is null.
 */
package editor.tools

import android.widget.SeekBar
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class GlowSeekListener(
    private val fragment: TextEditorFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        fragment.drawView?.setGlowSize(seekBar?.progress!!)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
