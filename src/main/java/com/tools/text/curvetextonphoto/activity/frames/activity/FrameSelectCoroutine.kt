/*
 * Selects a tapped frame by scrolling it to the centre. Unless it is already selected, it then
 * stores its id, refreshes the presenter and applies the frame image.
 */
package com.tools.text.curvetextonphoto.activity.frames.activity

import com.tools.text.curvetextonphoto.activity.frames.model.FramesModel

class FrameSelectCoroutine(private val activity: FramesEditorActivity,
                            private val position: Int, private val model: FramesModel
) {
     suspend fun invoke() {
        FramesEditorActivity.centerItemAt(activity, position)
        // Tapping the frame that is already selected only centres it again.
        if (activity.presenter.selectedId == model.id) {
            return
        }
        activity.presenter.selectedId = model.id
        activity.presenter.notifyDataSetChanged()
        activity.applyFrame(model.image)
     }
}
