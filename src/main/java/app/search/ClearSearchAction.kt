/*
 * A no-argument callback that finishes the container's search on every invocation.
 */
package app.search

import com.iammert.library.ui.multisearchviewlib.MultiSearchContainerView

class ClearSearchAction(private val container: MultiSearchContainerView) : Function0<Unit> {

    override fun invoke() {
        container.completeSearch()
    }
}
