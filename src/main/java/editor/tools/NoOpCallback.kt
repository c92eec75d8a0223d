/*
 * A shared, stateless do-nothing callback, used as the first callback passed to showRewardedAd.
 */
package editor.tools

object NoOpCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
