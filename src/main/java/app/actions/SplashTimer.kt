/*
 * Counts down the splash delay in one-second ticks that do nothing, and on finish asks the app's
 * open-ad manager to show an ad, moving to the next screen when it reports completion.
 */
package app.actions

import android.os.CountDownTimer
import android.util.Log
import com.tools.text.curvetextonphoto.MyApplication
import com.tools.text.curvetextonphoto.activity.CurveSActivity

internal class SplashTimer(
    private val activity: CurveSActivity,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000) {

    private class SplashAdCallback(private val activity: CurveSActivity) : MyApplication.OnAdCompleteListener {
        override fun onComplete() {
            activity.navigateToNext()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        val application = activity.application
        val app = application as? MyApplication
        // If the application is not MyApplication no ad can be requested, so the error is logged
        // and navigation happens at once.
        if (app == null) {
            Log.e("SplashActivity", "Failed to cast application to MyApplication.")
            activity.navigateToNext()
            return
        }
        app.appOpenAdManager.showAdIfAvailable(activity, SplashAdCallback(activity))
    }
}
