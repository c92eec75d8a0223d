/*
 * Gives Java callers a static ViewSetup.setUp that makes a panel view clickable.
 */
package views

import android.view.View

object ViewSetup {
    /** The panel takes its own touches, so taps on empty parts of it do not reach the drawing below. */
    @JvmStatic
    fun setUp(view: View) {
        view.isClickable = true
    }
}
