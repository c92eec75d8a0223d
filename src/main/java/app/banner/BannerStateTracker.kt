/*
 * isShowing is overwritten by every report, while failures only grows. So failures counts every
 * failed or skipped attempt over the tracker's lifetime.
 */
package app.banner

/**
 * Follows one banner slot: whether its last request ended with a banner on screen. The banner
 * loader reports each outcome here.
 */
class BannerStateTracker {
    var isShowing: Boolean = false
        private set
    var failures: Int = 0
        private set

    fun onLoaded() {
        isShowing = true
    }

    fun onFailed() {
        isShowing = false
        failures++
    }
}
