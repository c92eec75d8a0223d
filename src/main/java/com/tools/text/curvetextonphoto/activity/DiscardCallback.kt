/*
 * A function object, so it can be passed wherever a () -> Unit is expected; calling it only
 * finishes the given EffectActivity.
 */
package com.tools.text.curvetextonphoto.activity

/** Runs after the discard interstitial closes (or at once without one): leaves the effect editor without saving. */
class DiscardCallback(private val activity: EffectActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
