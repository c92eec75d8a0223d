package app.frames.editor

import android.widget.SeekBar
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetFlipCoroutine(private val activity: FramesEditorActivity){

        fun setFlip() {
            activity.binding.constraintFifth
                .setOnClickListener(FilterTabOrHorizontalFlipClick(activity, 1))
            activity.binding.constraintSixth
                .setOnClickListener(AdjustTabOrVerticalFlipClick(activity, 1))
            activity.binding.seekSecond.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar2: SeekBar) {}
                override fun onStopTrackingTouch(seekBar2: SeekBar) {}

                override fun onProgressChanged(seekBar2: SeekBar, p1: Int, p2: Boolean) {
                    CoroutineScope(Dispatchers.Main).launch {

                        // Progress 0..100 maps to a rotation of -360..360 degrees, 50 being upright
                        if (p1 <= 50) {
                            // Multiplying before the integer division keeps precision: p1 = 1
                            // gives -360 * 49 / 50 = -352, truncated toward zero, and p1 = 25
                            // gives -180.
                            val value = -360 * (50 - p1) / 50
                            activity.binding.zoomImage.rotation = value.toFloat()
                        } else {
                            // p1 = 75 gives 180 and 100 gives 360; 50 takes the branch above and
                            // yields 0.
                            val value1 = 360 * (p1 - 50)/50
                            activity.binding.zoomImage.rotation = value1.toFloat()
                        }
                    }

                }
            })
        }
}
