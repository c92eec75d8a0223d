package app.adapters

import android.view.View
import model.FilterItem

/** Row click of the language list: marks the row's language as chosen and tells the listener. */
class LanguageClickListener(
    private val adapter: LanguageAdapter,
    private val item: FilterItem,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.selectedLanguage = item.code
        adapter.notifyDataSetChanged()
        adapter.listener.onLanguageSelected(item)
    }
}
