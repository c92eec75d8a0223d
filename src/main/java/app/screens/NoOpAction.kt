/*
 * Shared callback that does nothing, used for unneeded ad hooks.
 */
package app.screens

object NoOpAction : () -> Unit {
	override fun invoke() {
	}
}
