/*
 * Fills EditorViewModel's backgrounds with the drip background asset paths. The list is built on
 * the IO dispatcher and handed over with postValue, so observers of backgrounds get it on the main
 * thread after this call returns.
 */
package viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Must be called from a coroutine; it suspends while switching to the IO dispatcher.
 */
suspend fun EditorViewModel.loadDripBg() {
    withContext(Dispatchers.IO) {
        _backgrounds.postValue(
            ArrayList<String>().apply {
                // Index 0 is an empty entry rather than an asset, so background_N lands at index
                // N, for example background_5 at index 5.
                add("")
                add("file:///android_asset/drip/background/background_1.webp")
                add("file:///android_asset/drip/background/background_2.webp")
                add("file:///android_asset/drip/background/background_3.webp")
                // Entries are added in number order; with 1 empty entry, 3 single adds, four
                // groups of 4 and a last add, the list holds 21 items.
                addAll(
                    listOf(
                        "file:///android_asset/drip/background/background_4.webp",
                        "file:///android_asset/drip/background/background_5.webp",
                        "file:///android_asset/drip/background/background_6.webp",
                        "file:///android_asset/drip/background/background_7.webp"
                    )
                )
                addAll(
                    listOf(
                        "file:///android_asset/drip/background/background_8.webp",
                        "file:///android_asset/drip/background/background_9.webp",
                        "file:///android_asset/drip/background/background_10.webp",
                        "file:///android_asset/drip/background/background_11.webp"
                    )
                )
                addAll(
                    listOf(
                        "file:///android_asset/drip/background/background_12.webp",
                        "file:///android_asset/drip/background/background_13.webp",
                        "file:///android_asset/drip/background/background_14.webp",
                        "file:///android_asset/drip/background/background_15.webp"
                    )
                )
                addAll(
                    listOf(
                        "file:///android_asset/drip/background/background_16.webp",
                        "file:///android_asset/drip/background/background_17.webp",
                        "file:///android_asset/drip/background/background_18.webp",
                        "file:///android_asset/drip/background/background_19.webp"
                    )
                )
                add("file:///android_asset/drip/background/background_20.webp")
            }
        )
    }
}
