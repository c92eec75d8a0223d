/*
 * It has the same effect as ShowAdFrameAction: invoking it sets the IntroFragment's mFLAd view to
 * View.VISIBLE.
 */
package app.screens

import android.view.View
import kotlin.jvm.internal.Lambda

class ShowAdFrameAltAction(private val fragment: IntroFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.binding.mFLAd.visibility = View.VISIBLE
    }
}
