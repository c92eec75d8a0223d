/*
 * Adapter callback for frame taps: each tap launches a main-thread coroutine that runs
 * FrameSelectCoroutine for the tapped position and frame model.
 */
package com.tools.text.curvetextonphoto.activity.frames.activity

import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel
import adapter.FramesAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FrameClickListener(private val activity: FramesEditorActivity) : FramesAdapter.FrameClickCallback {
    override fun onClickFrame(position: Int, model: FramesModel) {
        CoroutineScope(Dispatchers.Main).launch {
            FrameSelectCoroutine(activity, position, model).invoke()
        }
    }
}
