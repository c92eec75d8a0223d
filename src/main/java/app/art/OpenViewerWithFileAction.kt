package app.art

import android.content.Intent
import com.tools.text.curvetextonphoto.activity.ViewActivity
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import java.io.File

/**
 * Function object that opens ViewActivity with the file's absolute path in the "imgPath" extra; it
 * is handed to showInterstitialAd after a save.
 */
class OpenViewerWithFileAction(
    private val activity: ArtActivity,
    private val file: File
) : () -> Unit {

    override fun invoke() {
        activity.startActivity(
            Intent(activity, ViewActivity::class.java)
                .putExtra("imgPath", file.absolutePath)
        )
    }
}
