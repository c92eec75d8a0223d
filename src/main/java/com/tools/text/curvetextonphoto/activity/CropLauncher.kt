package com.tools.text.curvetextonphoto.activity

import android.content.Intent
import android.net.Uri

import com.elvalia.croppylib.Croppy
import com.elvalia.croppylib.main.CropRequest

/**
 * Typed as () -> Unit, so an instance can be passed or called as a plain callback.
 */
class CropLauncher(
    val intent: Intent?,
    val activity: BlenderActivity
) : () -> Unit {

    // Opens the cropper for the image URI passed in the intent extras
    override fun invoke() {
        // Null when the intent, its extras or this key is absent.
        val string = intent?.extras?.getString("EXTRA_SELECTED_URI")
        val uri: Uri = Uri.parse(string)
        Croppy.start(activity, CropRequest.Auto(uri), activity.cropLauncher)
    }
}
