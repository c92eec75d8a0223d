/*
 * Invoking it calls hide on the IntroFragment's mFLAd view, the same as HideAdFrameAction does.
 */
package app.screens

import kotlin.jvm.internal.Lambda
import utils.hide

class HideAdFrameAltAction(private val fragment: IntroFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.binding.mFLAd.apply { hide() }
    }
}
