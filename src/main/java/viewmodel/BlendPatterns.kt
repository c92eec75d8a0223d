/*
 * Builds eight asset URIs, pattern_1 to pattern_8, and hands them to postValue, which may be
 * called from any thread and delivers on the main thread.
 */
package viewmodel

/** Posts the bundled blend overlays (assets/blend/pattern_1..8.webp) to [viewModel]'s patterns. */
internal fun loadPatterns(viewModel: BlendViewModel) {
    viewModel._patterns.postValue(
        ArrayList((1..8).map { "file:///android_asset/blend/pattern_$it.webp" })
    )
}
