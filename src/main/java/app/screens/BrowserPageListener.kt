package app.screens

import androidx.viewpager.widget.ViewPager
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment

/**
 * Keeps the selected picture of [CreationFragment] in sync with the pager.
 */
class BrowserPageListener(val browserFragment: PictureBrowserFragment) : ViewPager.i_2 {
	override fun a(i: Int) {}

	/**
	 * Makes the item at position the only entry in selectedItems. The !! throws if that item is
	 * null.
	 */
	override fun b(position: Int) {
		CreationFragment.selectedPosition = position
		// -1 means no page has been recorded yet, so there is no previous item to read.
		if (browserFragment.currentPage != -1) {
			CreationFragment.selectedItems.clear()
			CreationFragment.selectedItems.add(CreationFragment.items[position]!!)
			// The previously recorded page's item must also be non-null here.
			val previous = CreationFragment.items[browserFragment.currentPage]!!
			browserFragment.currentPage = position
			val current = CreationFragment.items[position]
		} else {
			CreationFragment.selectedItems.clear()
			CreationFragment.selectedItems.add(CreationFragment.items[position]!!)
			browserFragment.currentPage = position
			val current = CreationFragment.items[position]
		}
	}

	override fun c(i: Int, f: Float) {}
}
