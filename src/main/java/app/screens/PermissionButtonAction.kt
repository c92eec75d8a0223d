/*
 * Hides the CreationFragment's permission button first, then calls loadCreations on the same
 * fragment.
 */
package app.screens

import kotlin.jvm.internal.Lambda
import utils.hide

class PermissionButtonAction(private val fragment: CreationFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.binding.mBtnPermission.hide()
        fragment.loadCreations()
    }
}
