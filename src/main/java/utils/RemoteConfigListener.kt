/*
 * Runs when the fetch-and-activate task finishes. A failure only logs. A success reads each key
 * from the active Remote Config values and writes it through one SharedPreferences editor, and a
 * single apply commits them together.
 */
package utils

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.tools.text.curvetextonphoto.MyApplication

/**
 * Completion of the splash's Remote Config fetch-and-activate: copies the ad switches and the
 * interstitial frequency the screens read into the app's preferences. A key Remote Config has no
 * value for is left as it is, so the screens keep their defaults.
 */
class RemoteConfigListener(private val remoteConfig: FirebaseRemoteConfig) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (!task.isSuccessful) {
            Log.d("RemoteConfig", "fetch failed: " + task.exception?.message)
            return
        }
        // If the locale manager or its preferences are not there yet, nothing is written for this
        // fetch.
        val editor = MyApplication.localeManager?.preferences?.edit() ?: return
        for (key in BOOLEAN_KEYS) {
            val value = remoteConfig.getString(key)
            // toBoolean is true only for "true" in any letter case, so "TRUE" stores true while
            // "1" or "yes" store false.
            if (value.isNotEmpty()) editor.putBoolean(key, value.toBoolean())
        }
        // A value that is not a whole number, such as "3.5", gives null and leaves the stored
        // count untouched, while "3" stores 3.
        remoteConfig.getString(KEY_INTER_CROP_COUNT).toIntOrNull()?.let {
            editor.putInt(KEY_INTER_CROP_COUNT, it)
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply()
    }

    private companion object {
        val BOOLEAN_KEYS = listOf(
            "NATIVE_LANGUAGE", "NATIVE_INTRO", "NATIVE_HOME",
            "BANNER_EDITOR", "BANNER_PREVIEW", "BANNER_SETTINGS"
        )
        const val KEY_INTER_CROP_COUNT = "INTER_CROP_COUNT"
    }
}
