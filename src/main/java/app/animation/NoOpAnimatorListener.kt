/*
 * Stubs start, cancel and repeat as final no-ops, so subclasses implement only onAnimationEnd.
 */
package app.animation

import android.animation.Animator

abstract class NoOpAnimatorListener : Animator.AnimatorListener {

    final override fun onAnimationStart(animation: Animator) {}

    final override fun onAnimationCancel(animation: Animator) {}

    final override fun onAnimationRepeat(animation: Animator) {}
}
