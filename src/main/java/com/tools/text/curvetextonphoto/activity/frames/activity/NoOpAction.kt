/*
 * An action that does nothing, for places that need a Function0 callback.
 */
package com.tools.text.curvetextonphoto.activity.frames.activity

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
