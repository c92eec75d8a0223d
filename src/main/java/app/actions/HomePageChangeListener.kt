/*
 * Keeps the home screen's tab highlight in step with the ViewPager2 page, and refreshes the
 * creation page when the pager comes to rest on it. onPageSelected maps positions 0, 1 and 2 to
 * the home, creation and settings tabs through HomeActivity.selectTab; any other position changes
 * nothing.
 */
package app.actions

import androidx.viewpager2.widget.ViewPager2
import app.screens.CreationFragment
import com.tools.text.curvetextonphoto.activity.HomeActivity

/** Handles page changes in the home ViewPager: selects the matching tab and
 *  refreshes [CreationFragment] once scrolling settles on it. */
class HomePageChangeListener(
    private val activity: HomeActivity,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        // A zero offset means the pager sits exactly on a page; the refresh also requires
        // CreationFragment.isShown to be set.
        if (positionOffset == 0.0f && CreationFragment.isShown) {
            // The check indexes the adapter's fragments by the pager's current item, not by the
            // scrolled position.
            if (activity.mHomeAdapter.fragments[activity.binding.viewPager.currentItem] is CreationFragment) {
                (activity.mHomeAdapter.fragments[activity.binding.viewPager.currentItem] as CreationFragment).refresh()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                HomeActivity.selectTab(activity, activity.binding.mCLHome)
            }

            1 -> {
                HomeActivity.selectTab(activity, activity.binding.mCLCreation)
            }

            2 -> {
                HomeActivity.selectTab(activity, activity.binding.mCLSettings)
            }
        }
    }
}
