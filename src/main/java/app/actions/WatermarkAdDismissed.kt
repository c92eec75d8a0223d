/*
 * Holds no state, so a single shared instance serves every caller.
 */
package app.actions

/** The watermark's rewarded ad was closed before the reward: the watermark stays, nothing to do. */
object WatermarkAdDismissed : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
