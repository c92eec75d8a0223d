/*
 * Searches the root's descendants but not the root itself, and returns null when no view has the
 * id.
 */
package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Child view lookup for the hand-written bindings (androidx ViewBindings). */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById<View>(rootView, id)
}
