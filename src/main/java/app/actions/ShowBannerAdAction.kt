package app.actions

import android.view.View
import android.widget.FrameLayout
import com.tools.text.curvetextonphoto.activity.LanguageActivity

internal class ShowBannerAdAction(private val activity: LanguageActivity) :
    Function0<Unit> {
    /**
     * Makes activity.binding.mFLAd visible; the cast throws if that view is not a FrameLayout.
     */
    override fun invoke() {
        (activity.binding.mFLAd as FrameLayout).visibility = View.VISIBLE
    }
}
