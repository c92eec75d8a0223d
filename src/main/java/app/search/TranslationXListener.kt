/*
 * Slides the container's search items row each frame by copying the animator's current value into
 * translationX.
 */
package app.search

import android.animation.ValueAnimator

import com.iammert.library.ui.multisearchviewlib.MultiSearchContainerView

class TranslationXListener(private val container: MultiSearchContainerView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Needs a float-valued animator, such as ValueAnimator.ofFloat.
        val value = animation.animatedValue as Float
        container.binding.searchItemsLayout.translationX = value
    }
}
