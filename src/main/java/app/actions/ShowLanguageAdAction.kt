package app.actions

import android.view.View
import model.LanguageItem
import utils.ViewUtils
import com.tools.text.curvetextonphoto.activity.LanguageActivity
import java.util.ArrayList

/** Shows the ad placeholder container in the Language screen. */
class ShowLanguageAdAction(
    private val activity: LanguageActivity,
) : () -> Unit {
    override fun invoke() {
        val adContainer = activity.binding.mFLAd
        val languages: ArrayList<LanguageItem> = ViewUtils.languages
        // Only visibility changes here; the container's contents are left as they are.
        adContainer.visibility = View.VISIBLE
    }
}
