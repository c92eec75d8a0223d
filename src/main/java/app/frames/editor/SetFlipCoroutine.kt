/*
 * Sets up the flip and rotate controls of the frame editor. Two constraint layouts get click
 * handlers built with the activity and the value 1. A seek bar sets the rotation of zoomImage from
 * its progress, with the midpoint giving no rotation. Every progress change launches a short
 * coroutine on the main thread that sets the new rotation.
 */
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
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}

                // fromUser is not checked, so changes made in code rotate the image the same way
                // as drags by the user.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // A new scope is created on every change, and the work runs on the main
                    // thread, where views may be changed.
                    CoroutineScope(Dispatchers.Main).launch {

                        // Progress 0..100 maps to a rotation of -360..360 degrees, 50 being upright
                        if (progress <= 50) {
                            // Multiplying before the integer division keeps precision: progress = 1
                            // gives -360 * 49 / 50 = -352, truncated toward zero, and progress = 25
                            // gives -180.
                            val value = -360 * (50 - progress) / 50
                            activity.binding.zoomImage.rotation = value.toFloat()
                        } else {
                            // progress = 75 gives 180 and 100 gives 360; 50 takes the branch above
                            // and yields 0.
                            val value1 = 360 * (progress - 50)/50
                            // Integer division truncates here too: progress 51 gives 360 * 1 / 50
                            // = 7, not 7.2.
                            activity.binding.zoomImage.rotation = value1.toFloat()
                        }
                    }

                }
            })
        }
}
