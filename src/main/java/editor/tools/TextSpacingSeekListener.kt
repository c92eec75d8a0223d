/*
 * Converts seek bar progress into a spacing fraction for the draw view and logs each raw value.
 */
package editor.tools

import android.util.Log
import android.widget.SeekBar
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class TextSpacingSeekListener(
    private val fragment: TextEditorFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        Log.d("TAG", "onProgressChanged: seekSpacing ${seekBar!!.progress}")
        // The float divisor keeps the fraction, so progress 150 gives 1.5f instead of the integer
        // result 1.
        fragment.drawView?.setTextSpacing(seekBar.progress / 100.0f)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
