// Stand-in for iammert MultiSearchView's tab container (not served). Fields keep the minified
// names the app's app/search pieces use: a = text style, b = tab width, d = layout, g = searching,
// h = selected tab, i = listener.
package com.iammert.library.ui.multisearchviewlib

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.ItemSearchBinding
import app.binding.SearchLayoutBinding

class MultiSearchContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @JvmField
    var a: Int = 0

    @JvmField
    var b: Float = 160f * resources.displayMetrics.density

    @JvmField
    val d: SearchLayoutBinding = SearchLayoutBinding.inflate(LayoutInflater.from(context), this)

    @JvmField
    var g: Boolean = false

    @JvmField
    var h: ItemSearchBinding? = null

    @JvmField
    var i: MultiSearchView.MultiSearchViewListener? = null

    private fun indexOf(item: ItemSearchBinding) = d.searchItemsLayout.indexOfChild(item.root)

    /** Completes the search in the selected tab: an empty tab is removed, otherwise the listener hears it. */
    fun a() {
        val item = h ?: return
        g = false
        val text = item.editTextSearch.text
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(item.editTextSearch.windowToken, 0)
        item.editTextSearch.clearFocus()
        if (text.isNullOrBlank()) {
            b(item)
        } else {
            i?.onSearchComplete(indexOf(item), text)
        }
    }

    /** Removes a tab; the last remaining tab becomes the selected one. */
    fun b(item: ItemSearchBinding) {
        val index = indexOf(item)
        if (index < 0) return
        d.searchItemsLayout.removeView(item.root)
        i?.onSearchItemRemoved(index)
        if (h == item) h = null
        val count = d.searchItemsLayout.childCount
        if (count == 0) {
            d.indicatorView.visibility = View.INVISIBLE
            g = false
        } else if (h == null) {
            val last = DataBindingUtil.getBinding<ItemSearchBinding>(d.searchItemsLayout.getChildAt(count - 1))
            if (last != null) {
                h = last
                c(last)
            }
        }
    }

    /** Shows a tab as the selected one. */
    fun c(item: ItemSearchBinding) {
        item.editTextSearch.alpha = 1f
        item.removeButton.visibility = View.VISIBLE
        d.indicatorView.visibility = View.VISIBLE
        d.indicatorView.layoutParams = d.indicatorView.layoutParams.apply { width = b.toInt() }
        d.indicatorView.x = item.root.x - d.scrollView.scrollX
    }
}
