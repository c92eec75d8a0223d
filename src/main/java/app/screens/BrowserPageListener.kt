package app.screens

import androidx.viewpager.widget.ViewPager
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment

/**
 * Keeps the selected picture of [CreationFragment] in sync with the pager.
 */
class BrowserPageListener(val browserFragment: PictureBrowserFragment) : ViewPager.OnPageChangeListener {
	override fun onPageScrollStateChanged(i: Int) {}

	/**
	 * Makes the item at position the only entry in selectedImages. The !! throws if that item is
	 * null.
	 */
	override fun onPageSelected(position: Int) {
		CreationFragment.currentIndex = position
		// -1 means no page has been recorded yet, so there is no previous item to read.
		if (browserFragment.currentPage != -1) {
			CreationFragment.selectedImages.clear()
			CreationFragment.selectedImages.add(CreationFragment.allImages[position]!!)
			// The previously recorded page's item must also be non-null here.
			val previous = CreationFragment.allImages[browserFragment.currentPage]!!
			browserFragment.currentPage = position
			val current = CreationFragment.allImages[position]
		} else {
			CreationFragment.selectedImages.clear()
			CreationFragment.selectedImages.add(CreationFragment.allImages[position]!!)
			browserFragment.currentPage = position
			val current = CreationFragment.allImages[position]
		}
	}

	override fun onPageScrolled(i: Int, f: Float, px: Int) {}
}
