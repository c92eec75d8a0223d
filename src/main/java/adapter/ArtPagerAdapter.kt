/*
 * Creates one StyleApiFragment per entry in folders for a ViewPager2, passing that entry's folder
 * name in the fragment's arguments. The page count always equals the list size.
 */
package adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.styles.ui.StyleApiFragment

/** The art screen's pages: one style grid ([StyleApiFragment]) per style folder. */
class ArtPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val folders: ArrayList<String>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = folders.size

    /**
     * The name travels in the arguments Bundle, so the fragment can read it again after
     * FragmentStateAdapter restores it from saved state.
     */
    override fun createFragment(position: Int): Fragment =
        StyleApiFragment().apply { arguments = bundleOf("folderName" to folders[position]) }
}
