/*
 * Turns seek bar progress into a filter intensity fraction, stores it on TextEditorFragment, and
 * reapplies the current filter with that blur intensity on the main image view.
 */
package editor.tools

import android.util.Log
import android.widget.SeekBar
import com.tools.text.curvetextonphoto.navigation.segment.TextEditorFragment

class FilterIntensitySeekListener(
    private val fragment: TextEditorFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress 75 becomes 0.75, and FilterItemClickListener reuses this stored value when a
        // filter is picked.
        TextEditorFragment.filterIntensity = seekBar?.progress!!.toFloat() / 100.0f
        Log.d("TAG", "onProgressChanged: ${seekBar!!.progress}")
        // The config joins the current filter and the intensity, for example "<filter> @blur lerp
        // 0.75".
        fragment.mainImageView?.setFilterWithConfig("${TextEditorFragment.currentFilter} @blur lerp ${TextEditorFragment.filterIntensity}")
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
}
