/*
 * Forwards MultiSearchView events to SearchActivity. A completed search and a selected item both
 * run activity.search with the query text, while text changes and removals are only logged.
 */
package app.actions

import android.text.Editable
import android.util.Log
import com.iammert.library.ui.multisearchviewlib.MultiSearchView
import com.tools.text.curvetextonphoto.activity.SearchActivity

class SearchViewListener(val activity: SearchActivity) : MultiSearchView.MultiSearchViewListener {
    // Search completed
    override fun onSearchComplete(index: Int, query: Editable?) {
        Log.v("TEST", "complete: index: $index, query: $query")
        // A null query becomes the string "null" here, because toString on a nullable receiver
        // returns that instead of throwing.
        val searchText = query.toString()
        activity.search(51, searchText)
    }

    // Search item selected
    override fun onItemSelected(index: Int, query: Editable?) {
        Log.v("TEST", "onItemSelected: index: $index, query: $query")
        val searchText = query.toString()
        activity.search(51, searchText)
    }

    // Query text changed
    override fun onTextChanged(index: Int, s: CharSequence) {
        Log.v("TEST", "changed: index: $index, query: $s")
    }

    // Search item removed
    override fun onSearchItemRemoved(index: Int) {
        Log.v("TEST", "remove: index: $index")
    }
}
