package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callbacks.DispatchCallback
import result.LaunchResult

/** Hands a launcher's result to the shared DispatchCallback branch chosen by [kind]. */
class DispatchResultCallback(private val kind: Int, private val target: Any) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        DispatchCallback(kind, target).onActivityResult(LaunchResult(result.resultCode, result.data))
    }
}
