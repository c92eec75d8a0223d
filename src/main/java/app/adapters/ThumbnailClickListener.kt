/*
 * One class serves two adapters: each public constructor fills exactly one of the two adapter
 * fields, and onClick branches on whichever one is set.
 */
package app.adapters

import android.view.View
import ui.adapters.ThumbnailAdapter

/**
 * Row tap of a strip. For the quotes list it marks the tapped quote and reports it to the list's
 * listener; for the overlay strip it hands the position to the strip's host.
 */
class ThumbnailClickListener private constructor(
    private val quoteAdapter: QuoteAdapter?,
    private val thumbnailAdapter: ThumbnailAdapter?,
    private val item: String?,
    private val position: Int
) : View.OnClickListener {

    constructor(adapter: QuoteAdapter, quote: String?, position: Int) : this(adapter, null, quote, position)

    constructor(adapter: ThumbnailAdapter, position: Int, item: String) : this(null, adapter, item, position)

    override fun onClick(view: View) {
        if (quoteAdapter != null) {
            // The quote text, not the position, is stored as the selection, and every row is
            // redrawn so the previous mark clears.
            quoteAdapter.selectedQuote = item
            quoteAdapter.notifyDataSetChanged()
            quoteAdapter.listener?.onQuoteSelected(position)
        } else {
            // Not null here, because the only other constructor sets thumbnailAdapter.
            thumbnailAdapter!!.host.onItemClick(position)
        }
    }
}
