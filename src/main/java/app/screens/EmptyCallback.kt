/*
 * A shared no-argument callback that does nothing when it is invoked.
 */
package app.screens

import kotlin.Unit

object EmptyCallback : Function0<Unit> {
    override fun invoke() = Unit
}
