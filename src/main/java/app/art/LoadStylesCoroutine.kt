/*
 * Runs setBackgroundDataCoroutine on the main dispatcher, because it touches views, in a fresh
 * scope not tied to the activity.
 */
package app.art

import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

fun ArtActivity.loadStylesCoroutine(styles: ArrayList<String>) {
    CoroutineScope(Dispatchers.Main).launch {
        setBackgroundDataCoroutine(styles)
    }
}
