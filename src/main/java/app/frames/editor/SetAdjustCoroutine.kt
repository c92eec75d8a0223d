/*
 * Drives an adjustment seek bar that resizes an inner layout inside a constraint layout. Each
 * progress change clones the current constraints, changes only the width percent of linearThird
 * and applies them back, then shows the raw progress in textSecond.
 */
package app.frames.editor

import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintSet
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetAdjustCoroutine(private val activity: FramesEditorActivity){

    fun setAdjust() {

        // This is set before the listener is attached, so no callback runs for this starting
        // value.
        activity.binding.seekFirst.progress = 100
        activity.binding.seekFirst.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                CoroutineScope(Dispatchers.Main).launch {
                    // Cloning copies every existing constraint, so only the width percent changes.
                    // The division is by a float, so it is not truncated: progress 0 gives 0.8 and
                    // 100 gives 0.9.
                    val mConstraintSet = ConstraintSet()
                    mConstraintSet.clone(activity.binding.constraintEighth)
                    // Progress is mapped onto the constraint value of the inner view, then applied back
                    mConstraintSet.getConstraint(activity.binding.linearThird.id).layout.widthPercent =
                        (progress + 800) / 1000.toFloat()
                    mConstraintSet.applyTo(activity.binding.constraintEighth)
                    // The label shows the raw progress, not the width fraction.
                    activity.binding.textSecond.text = "$progress"
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }
}
