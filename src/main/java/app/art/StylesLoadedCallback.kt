package app.art

import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Receives the loaded style names and passes them on from an IO coroutine. loadStylesCoroutine
 * launches again on Main, so the view setup still runs on the main thread.
 */
class StylesLoadedCallback(private val activity: ArtActivity) :
    (ArrayList<String>) -> Unit {

    override fun invoke(styles: ArrayList<String>) {
        activity.apply {
            CoroutineScope(Dispatchers.IO).launch {
                loadStylesCoroutine(styles)
            }
        }
    }

}
