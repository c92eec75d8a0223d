// Part of the MultiSearchView stand-in (not served): once a new tab is laid out, the indicator
// moves under it (the first tab slides in) and its text field gets the keyboard.
package app.search

import android.animation.AnimatorListenerAdapter
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import com.iammert.library.ui.multisearchviewlib.MultiSearchContainerView

class ItemLayoutListener(
    private val root: View,
    private val container: MultiSearchContainerView
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val item = container.selectedTab ?: return
        container.selectTab(item)
        val layout = container.binding
        layout.scrollView.smoothScrollTo(root.left, 0)
        if (layout.searchItemsLayout.childCount == 1) {
            ValueAnimator.ofFloat(container.width.toFloat(), 0f).apply {
                duration = 250
                addUpdateListener(TranslationXListener(container))
                start()
            }
        }
        ValueAnimator.ofFloat(layout.indicatorView.x, root.x - layout.scrollView.scrollX).apply {
            duration = 250
            addUpdateListener(XPositionListener(container))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    FocusSearchInputAction(container, container.context).invoke()
                }
            })
            start()
        }
    }
}
