/*
 * Wraps the reveal of the language screen's ad slot as a Function0, so code that takes a plain
 * callback can run it.
 */
package app.actions

import android.view.View
import com.tools.text.curvetextonphoto.activity.LanguageActivity

internal class ShowLanguageAdAltAction(private val activity: LanguageActivity) :
    Function0<Unit> {
    /**
     * Makes activity.binding.mFLAd visible.
     */
    override fun invoke() {
        activity.binding.mFLAd.visibility = View.VISIBLE
    }
}
