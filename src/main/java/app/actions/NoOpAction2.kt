package app.actions

/**
 * No-op () -> Unit callback.
 */
object NoOpAction2 : () -> Unit {
    /**
     * For a place where a callback is required but nothing should happen.
     */
    override fun invoke() {
        // intentionally empty
    }
}
