/*
 * Stores the tapped language code in the adapter and redraws every row so the old mark clears.
 * Only then does it notify the adapter's listener, so the listener sees the new selection already
 * set.
 */
package app.adapters

import android.view.View
import model.LanguageItem

/** Row click of the language list: marks the row's language as chosen and tells the listener. */
class LanguageClickListener(
    private val adapter: LanguageAdapter,
    private val item: LanguageItem,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.selectedLanguage = item.code
        adapter.notifyDataSetChanged()
        adapter.listener.onLanguageSelected(item)
    }
}
