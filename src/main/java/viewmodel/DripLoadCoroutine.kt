/*
 * Fills EditorViewModel's drips with ten drip style asset paths, built on the IO dispatcher and
 * posted with postValue for observers on the main thread.
 */
package viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditorViewModel.loadDrip() {
    withContext(Dispatchers.IO) {
        _drips.postValue(
            ArrayList<String>().apply {
                // No leading entry here, unlike the background list, so drip_N sits at index N −
                // 1: drip_1 at 0, drip_10 at 9.
                add("file:///android_asset/drip/style/drip_1.webp")
                add("file:///android_asset/drip/style/drip_2.webp")
                add("file:///android_asset/drip/style/drip_3.webp")
                add("file:///android_asset/drip/style/drip_4.webp")
                addAll(
                    listOf(
                        "file:///android_asset/drip/style/drip_5.webp",
                        "file:///android_asset/drip/style/drip_6.webp",
                        "file:///android_asset/drip/style/drip_7.webp",
                        "file:///android_asset/drip/style/drip_8.webp"
                    )
                )
                add("file:///android_asset/drip/style/drip_9.webp")
                add("file:///android_asset/drip/style/drip_10.webp")
            }
        )
    }
}
