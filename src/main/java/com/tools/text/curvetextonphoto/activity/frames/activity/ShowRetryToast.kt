/*
 * An action that shows a short toast in the editor asking the user to try again.
 */
package com.tools.text.curvetextonphoto.activity.frames.activity

import android.widget.Toast

class ShowRetryToast(private val activity: FramesEditorActivity) : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(activity,"Please try again. \uD83D\uDE11", Toast.LENGTH_SHORT).show()
    }
}
