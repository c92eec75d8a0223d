/*
 * A view click handler that finishes the held PictureBrowserFragment, whichever view was clicked.
 */
package app.screens

import android.view.View
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment
import kotlin.Unit

class FinishOnClick(private val fragment: PictureBrowserFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.finish()
    }
}
