/*
 * A callback that makes the IntroFragment's mFLAd ad frame visible by setting View.VISIBLE
 * directly.
 */
package app.screens

import android.view.View
import kotlin.jvm.internal.Lambda

class ShowAdFrameAction(private val fragment: IntroFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.binding.mFLAd.visibility = View.VISIBLE
    }
}
