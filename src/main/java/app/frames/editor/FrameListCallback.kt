/*
 * Receives the loaded category list and wires the frame picker's pager and tabs to it. The adapter
 * makes one page per pair and passes the pair's second value as the folderName argument.
 * TabLayoutMediator labels each tab with the pair's first value.
 */
package app.frames.editor

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.frames.FramesApiFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.tools.text.curvetextonphoto.activity.frames.activity.FramesActivity

/** Shows the frame categories (tab title to folder name): one tab and one [FramesApiFragment] page each. */
class FrameListCallback(private val activity: FramesActivity) : (List<Pair<String, String>>) -> Unit {
    override fun invoke(categories: List<Pair<String, String>>) {
        activity.binding.mViewPager.adapter = object : FragmentStateAdapter(activity) {
            // An empty list gives zero pages and zero tabs.
            override fun getItemCount() = categories.size

            override fun createFragment(position: Int): Fragment = FramesApiFragment().apply {
                arguments = bundleOf("folderName" to categories[position].second)
            }
        }
        // attach must follow setting the adapter, because the mediator builds its tabs from the
        // pager's adapter and fails when there is none.
        TabLayoutMediator(activity.binding.mTabs, activity.binding.mViewPager) { tab, position ->
            tab.text = categories[position].first
        }.attach()
    }
}
