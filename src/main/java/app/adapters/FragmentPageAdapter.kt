/*
 * Feeds a ViewPager2 from a list the caller fills: the page count is the list size, and each
 * position returns the fragment instance already stored there.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(
    activity: FragmentActivity,
) : FragmentStateAdapter(activity.getSupportFragmentManager(), activity.lifecycle) {
    val fragments = ArrayList<Fragment>()
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
