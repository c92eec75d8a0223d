// Stand-in for iammert MultiSearchView (com.iammert.library.ui.multisearchviewlib, not served): a
// search bar of tabs. The container and the app's own app/search pieces do the work.
package com.iammert.library.ui.multisearchviewlib

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.search.ActionClickListener2
import com.tools.text.curvetextonphoto.R

class MultiSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The listener of the search bar. */
    interface MultiSearchViewListener {
        fun onSearchComplete(index: Int, query: Editable?)
        fun onItemSelected(index: Int, query: Editable?)
        fun onTextChanged(index: Int, s: CharSequence)
        fun onSearchItemRemoved(index: Int)
    }

    /** The bar's views: the tab container and the search button. */
    class Binding(@JvmField val multiSearchContainer: MultiSearchContainerView, @JvmField val searchButton: TextView)

    @JvmField
    val binding: Binding

    /**
     * Builds its views in code and reads nothing from attrs, while the library's view reads
     * attributes such as searchTextStyle from its XML.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val container = MultiSearchContainerView(context)
        addView(container, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val button = TextView(context).apply {
            id = R.id.searchButton
            text = context.getString(R.string.search_button)
            setPadding(24, 16, 24, 16)
        }
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        binding = Binding(container, button)
        button.setOnClickListener(ActionClickListener2(0, this))
    }

    fun setSearchViewListener(listener: MultiSearchViewListener) {
        binding.multiSearchContainer.multiSearchViewListener = listener
    }
}
