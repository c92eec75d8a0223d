// Stand-in for iammert MultiSearchView's text watcher of a tab (not served): reports text changes
// of the selected tab to the listener.
package com.iammert.library.ui.multisearchviewlib

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val container: MultiSearchContainerView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val item = container.selectedTab ?: return
        container.multiSearchViewListener?.onTextChanged(container.binding.searchItemsLayout.indexOfChild(item.root), s ?: "")
    }

    override fun afterTextChanged(s: Editable?) {}
}
