/*
 * Runs loadPatterns for this view model on the IO dispatcher, inside a coroutine launched on a new
 * main scope.
 */
package viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun BlendViewModel.loadPatternData() {
    CoroutineScope(Dispatchers.Main).launch {
        withContext(Dispatchers.IO) {
            loadPatterns(this@loadPatternData)
        }
    }
}
