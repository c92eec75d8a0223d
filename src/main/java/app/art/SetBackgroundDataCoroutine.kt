/*
 * Fills the style pager and its tabs from a list of style names, and does nothing when the list is
 * empty. ArtPagerAdapter gets one page per name, TabLayoutMediator titles each tab with the name
 * at its position, and TabSelectListener moves the pager when a tab is chosen.
 */
package app.art

import com.tools.text.curvetextonphoto.activity.pixlab.activity.ArtActivity
import java.util.ArrayList
import adapter.ArtPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

fun ArtActivity.setBackgroundDataCoroutine(items: ArrayList<String>) {
    if (items.size == 0)
        return

    this.binding().run {
        viewPager.adapter =
            ArtPagerAdapter(
                supportFragmentManager,
                lifecycle,
                items
            )

        TabLayoutMediator(
            tabLayout,
            binding().viewPager,
            { tab, position -> tab.text = items[position] }
        ).attach()
        tabLayout.addOnTabSelectedListener(
            TabSelectListener(this@setBackgroundDataCoroutine)
        )
        // The transparent ripple hides the touch highlight on tabs.
        tabLayout.setTabRippleColorResource(android.R.color.transparent)
    }
}
