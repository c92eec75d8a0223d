/*
 * All the work happens in the init block; the instance holds nothing afterwards, so creating it is
 * the call.
 */
package callback

import androidx.activity.result.ActivityResult
import app.frames.FramesApiFragment
import app.handler.CallbackHandler

/** Result of the frames page's second launcher: handled like the picker's result. */
class ResultCallback(activityResult: ActivityResult, listener: FramesApiFragment) {
    init {
        CallbackHandler(activityResult, listener)
    }
}
