/*
 * Confirm handler of the save dialog that closes the dialog, shows the progress indicator, logs an
 * analytics bundle and queues a task on the GL surface.
 */
package app.actions

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.tools.text.curvetextonphoto.activity.EffectActivity
import app.handler.CallbackHandler

class SaveConfirmAction(private val dialog: AlertDialog, private val activity: EffectActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
        val prog = activity.binding.mIVProgress
        prog.visibility = View.VISIBLE
        val bundle = Bundle()
        bundle.putString("curve_save", "effect_wise")
        activity.analytics.a(bundle)
        // queueEvent runs the task on the GL thread, where the surface's GL context is current,
        // not on the click's UI thread.
        val glSurface = activity.binding.glSurface
        glSurface.queueEvent(
            org.wysaid.view.a_2(
                glSurface, CallbackHandler(9, activity)
            )
        )
    }
}
