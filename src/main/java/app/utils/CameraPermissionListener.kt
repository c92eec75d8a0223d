/*
 * Handles the three Dexter outcomes for one permission request; only the granted case runs the
 * action, so callers put the guarded work there.
 */
package app.utils

import android.app.Activity
import android.widget.Toast
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.tools.text.curvetextonphoto.R

/**
 * Dexter answer for the camera permission: granted runs [action] (the camera launch), denied
 * tells the user.
 */
class CameraPermissionListener(
    private val activity: Activity,
    private val action: () -> Unit
) : PermissionListener {

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        action()
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        Toast.makeText(activity, R.string.camera_permission, Toast.LENGTH_SHORT).show()
    }

    override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
        // Goes on to the system prompt without a custom explanation; with a null token the request
        // is not continued.
        token?.continuePermissionRequest()
    }
}
