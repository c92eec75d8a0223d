// Part of the MultiSearchView stand-in (not served): the keyboard's search key completes the
// search while the tab is in search mode.
package app.keyboard

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorActionListener(
    private val searching: Boolean,
    private val action: () -> Unit
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (searching && (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE)) {
            action()
            return true
        }
        return false
    }
}
