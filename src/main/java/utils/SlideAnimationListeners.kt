/*
 * Two animation listeners whose callbacks are all empty. Attaching either one leaves a slide
 * animation's effect unchanged.
 */
package utils

import android.view.animation.Animation

/** Listener of a bottom panel's slide-down; the panel is already hidden, so nothing is left to do. */
class SlideDownAnimationListener : Animation.AnimationListener {
    /**
     * AnimationListener requires all three callbacks. Empty bodies mean the view's visibility or
     * position is never touched when the animation starts, repeats or ends.
     */
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}

/** Listener of a bottom panel's slide-up; the panel is already visible, so nothing is left to do. */
class SlideUpAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
