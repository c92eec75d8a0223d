package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callbacks.ActionCallback
import result.LaunchResult

/** Hands a launcher's result to the shared ActionCallback branch chosen by [kind]. */
class ActionResultCallback(private val kind: Int, private val target: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        ActionCallback(kind, target).onActivityResult(LaunchResult(result.resultCode, result.data))
    }
}
