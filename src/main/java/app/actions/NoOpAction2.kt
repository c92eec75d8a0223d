package app.actions

/**
 * No-op () -> Unit callback.
 */
object NoOpAction2 : () -> Unit {
    /**
     * Passed where a callback is required but nothing should happen, as with showRewardedAd in
     * FilterClickListener.
     */
    override fun invoke() {
        // intentionally empty
    }
}
