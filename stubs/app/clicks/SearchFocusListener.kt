// Part of the MultiSearchView stand-in (not served): a tap in a tab's text field selects that tab.
package app.clicks

import android.view.View
import app.binding.ItemSearchBinding
import app.search.SearchItemClickListener
import com.iammert.library.ui.multisearchviewlib.MultiSearchContainerView

class SearchFocusListener(
    private val item: ItemSearchBinding,
    private val kind: Int,
    private val container: MultiSearchContainerView
) : View.OnClickListener {
    override fun onClick(view: View) {
        SearchItemClickListener(item, container).onClick(view)
    }
}
