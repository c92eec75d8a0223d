// Stand-in for a Kotlin stdlib internal (kotlin.internal.PlatformImplementations, not accessible
// outside the stdlib): only the members the app's folded code calls (it has no caller in the app).
package platform

open class ThrowableStrategy {
    /** Adds the suppressed exception through Throwable.addSuppressed where the platform has it. */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.invoke(cause, exception)
    }
}
