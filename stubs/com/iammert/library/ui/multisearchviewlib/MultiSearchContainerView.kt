// Stand-in for iammert MultiSearchView's tab container (not served), with the fields and methods
// the app's app/search pieces use.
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
    var searchTextStyle: Int = 0

    @JvmField
    var searchViewWidth: Float = 160f * resources.displayMetrics.density

    @JvmField
    val binding: SearchLayoutBinding = SearchLayoutBinding.inflate(LayoutInflater.from(context), this)

    @JvmField
    var isInSearchMode: Boolean = false

    @JvmField
    var selectedTab: ItemSearchBinding? = null

    @JvmField
    var multiSearchViewListener: MultiSearchView.MultiSearchViewListener? = null

    private fun indexOf(item: ItemSearchBinding) = binding.searchItemsLayout.indexOfChild(item.root)

    /** Completes the search in the selected tab: an empty tab is removed, otherwise the listener hears it. */
    fun completeSearch() {
        val item = selectedTab ?: return
        isInSearchMode = false
        val text = item.editTextSearch.text
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(item.editTextSearch.windowToken, 0)
        item.editTextSearch.clearFocus()
        if (text.isNullOrBlank()) {
            removeTab(item)
        } else {
            multiSearchViewListener?.onSearchComplete(indexOf(item), text)
        }
    }

    /** Removes a tab; the last remaining tab becomes the selected one. */
    fun removeTab(item: ItemSearchBinding) {
        val index = indexOf(item)
        if (index < 0) return
        binding.searchItemsLayout.removeView(item.root)
        multiSearchViewListener?.onSearchItemRemoved(index)
        if (selectedTab == item) selectedTab = null
        val count = binding.searchItemsLayout.childCount
        if (count == 0) {
            binding.indicatorView.visibility = View.INVISIBLE
            isInSearchMode = false
        } else if (selectedTab == null) {
            val last = DataBindingUtil.getBinding<ItemSearchBinding>(binding.searchItemsLayout.getChildAt(count - 1))
            if (last != null) {
                selectedTab = last
                selectTab(last)
            }
        }
    }

    /** Shows a tab as the selected one. */
    fun selectTab(item: ItemSearchBinding) {
        item.editTextSearch.alpha = 1f
        item.removeButton.visibility = View.VISIBLE
        binding.indicatorView.visibility = View.VISIBLE
        binding.indicatorView.layoutParams = binding.indicatorView.layoutParams.apply { width = searchViewWidth.toInt() }
        binding.indicatorView.x = item.root.x - binding.scrollView.scrollX
    }
}
