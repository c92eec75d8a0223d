/*
 * Receiver-style wrappers over ViewUtils, plus two activity helpers: one shows the rating sheet,
 * and the other starts another screen and finishes the current one.
 */
package app.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.rating.BottomSheetFragment
import utils.ViewUtils

/** Short view and activity helpers the home, intro, settings and creations screens import. */

fun View.hide() = ViewUtils.hide(this)

fun View.show() = ViewUtils.showView(this)

fun View.onClick(action: () -> Unit) = ViewUtils.setOnClick(this) { action() }

fun gradientShader(textView: TextView): Shader = ViewUtils.gradientShader(textView)

fun Activity.isNetworkAvailable(): Boolean = ViewUtils.isNetworkAvailable(this)

fun Activity.shareApp() = ViewUtils.shareApp(this)

/** Asks for a rating in the bottom sheet; its 4 and 5 star answers lead on to the store page. */
fun Activity.rateApp() {
    (this as? FragmentActivity)?.let {
        // An activity that is not a FragmentActivity shows nothing, because the sheet needs a
        // support fragment manager.
        BottomSheetFragment().show(it.supportFragmentManager, BottomSheetFragment.TAG)
    }
}

/** Opens [target] and closes [activity]. */
fun launchActivityAndFinish(activity: Activity, target: Class<*>) {
    // If target is already in the task, CLEAR_TOP closes the activities above it.
    activity.startActivity(Intent(activity, target).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    activity.finish()
}
