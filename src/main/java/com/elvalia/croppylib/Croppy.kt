/*
 * Both entry points build the same intent with CroppyActivity.newIntent and differ only in how the
 * result comes back: through a registered ActivityResultLauncher, or to the activity's
 * onActivityResult under the given request code.
 */
package com.elvalia.croppylib

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.elvalia.croppylib.main.CropRequest
import com.elvalia.croppylib.main.CroppyActivity

/**
 * Opens the crop screen. The result is RESULT_OK with the cropped file's Uri as data and its
 * absolute path as the String extra "pathData".
 */
object Croppy {

    fun start(activity: Activity, cropRequest: CropRequest, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(CroppyActivity.newIntent(activity, cropRequest))
    }

    fun start(activity: Activity, cropRequest: CropRequest, requestCode: Int) {
        activity.startActivityForResult(CroppyActivity.newIntent(activity, cropRequest), requestCode)
    }
}
