package app.search

import android.content.Context
import android.view.inputmethod.InputMethodManager

import com.iammert.library.ui.multisearchviewlib.MultiSearchContainerView

class FocusSearchInputAction(
    private val container: MultiSearchContainerView,
    private val context: Context
) : Function0<Unit> {

    override fun invoke() {
        // Does nothing while no tab is selected. toggleSoftInput toggles, so calling this while the
        // keyboard is open can close it.
        container.selectedTab?.let {
            it.editTextSearch.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        }
    }
}
