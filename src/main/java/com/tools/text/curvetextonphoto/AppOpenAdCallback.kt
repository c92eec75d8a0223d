/*
 * Stateless: onComplete writes one debug line under the application's tag and nothing else, so no
 * later step waits on it.
 */
package com.tools.text.curvetextonphoto

import android.util.Log

/**
 * Listener for an app-open ad shown when the app comes to the foreground: the user simply goes
 * on with the activity the ad was shown over, so it only records the completion.
 */
class AppOpenAdCallback : MyApplication.OnAdCompleteListener {
    override fun onComplete() {
        Log.d("MyApplication", "App-open ad flow complete.")
    }
}
