/*
 * A callback that calls hide on the IntroFragment's mFLAd ad frame when invoked.
 */
package app.screens

import kotlin.jvm.internal.Lambda
import utils.hide

class HideAdFrameAction(private val fragment: IntroFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.binding.mFLAd.apply { hide() }
    }
}
