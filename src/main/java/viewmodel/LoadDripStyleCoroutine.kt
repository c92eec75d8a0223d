/*
 * Runs loadDrip, then loadDripBg, each on the IO dispatcher, strictly in that order.
 */
package viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EditorViewModel.loadDripStyle() {
    withContext(Dispatchers.IO) { loadDrip() }
    withContext(Dispatchers.IO) { loadDripBg() }
}
