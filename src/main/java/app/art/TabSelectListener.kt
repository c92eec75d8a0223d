package app.art

import com.google.android.material.tabs.TabLayout
import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity

/**
 * Keeps the pager in step with the tabs: selecting a tab sets viewPager.currentItem to its
 * position, while unselect and reselect do nothing.
 */
class TabSelectListener(
    private val activity: ArtActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.binding().run {
            viewPager.currentItem = tab.position
        }
    }
}
