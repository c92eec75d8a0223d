/*
 * Passes seek bar progress straight to the draw view as the text size on every change, with no
 * scaling. When drawView is null, the change is dropped.
 */
package editor.tools

import android.widget.SeekBar
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class TextSizeSeekListener(
    private val fragment: TextEditorFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        fragment.drawView?.setTextSize(seekBar!!.progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
