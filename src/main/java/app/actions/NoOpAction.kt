/*
 * Action that does nothing when invoked, returning Unit.
 */
package app.actions

internal object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
