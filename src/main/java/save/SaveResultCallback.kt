package save

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

/** Result of the editor's save launcher: logged, nothing comes back to apply. */
class SaveResultCallback(private val kind: Int, private val fragment: Fragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        Log.d("TextEditorFragment", "save result $kind: ${result.resultCode}")
    }
}
