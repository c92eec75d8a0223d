package app.screens

// Callback that does nothing
class NoOpAction2 private constructor() : () -> Unit {
    /**
     * Private constructor makes NO_OP the single shared instance.
     */
    companion object {
        val NO_OP = NoOpAction2()
    }
    override fun invoke() = Unit
}
