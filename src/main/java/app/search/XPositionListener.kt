/*
 * Moves the container's indicator each frame by setting its absolute x, which View stores as
 * translationX minus left.
 */
package app.search

import android.animation.ValueAnimator

import com.iammert.library.ui.multisearchviewlib.MultiSearchContainerView

class XPositionListener(private val container: MultiSearchContainerView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        container.binding.indicatorView.x = animation.animatedValue as Float
    }
}
