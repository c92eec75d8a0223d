/*
 * Click handler that closes the quotes screen by calling finish on its activity.
 */
package app.actions

import android.view.View
import com.tools.text.curvetextonphoto.activity.QuotesActivity

/** Finishes the activity on click. */
class FinishActivityClick(private val activity: QuotesActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.finish()
    }
}
