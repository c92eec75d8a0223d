package tasks

import app.screens.SettingsFragment

/**
 * A task posted for later, chosen by [kind]. Kind 7: the settings' share row is usable again once
 * the share sheet has had time to open.
 */
class DelayedRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            else -> (target as SettingsFragment).binding.mCLShare.isEnabled = true
        }
    }
}
