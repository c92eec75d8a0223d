package app.search;

import android.view.View;

import com.iammert.library.ui.multisearchviewlib.MultiSearchContainerView;
import com.iammert.library.ui.multisearchviewlib.MultiSearchView;

import app.binding.ItemSearchBinding;
import app.binding.SearchLayoutBinding;

import java.util.Objects;

/**
 * Click handler for one search item. It makes that item the container's selected tab and dims
 * the tab selected before.
 */
public final class SearchItemClickListener implements View.OnClickListener {
    public final ItemSearchBinding viewItem;
    public final MultiSearchContainerView container;

    public SearchItemClickListener(ItemSearchBinding itemSearchBinding, MultiSearchContainerView multiSearchContainerView) {
        this.viewItem = itemSearchBinding;
        this.container = multiSearchContainerView;
    }

    @Override
    public final void onClick(View view) {
        MultiSearchContainerView multiSearchContainerView = this.container;
        ItemSearchBinding itemSearchBinding = this.viewItem;
        // Clicking the already selected item does nothing, so the listener is not notified
        // twice for the same item.
        if (!Objects.equals(itemSearchBinding, multiSearchContainerView.selectedTab)) {
            MultiSearchView.MultiSearchViewListener listener = multiSearchContainerView.multiSearchViewListener;
            SearchLayoutBinding searchLayoutBinding = multiSearchContainerView.binding;
            if (listener != null) {
                // indexOfChild returns -1 if the item's root is not a child of searchItemsLayout.
                // The listener runs before the previous item is dimmed and replaced.
                listener.onItemSelected(searchLayoutBinding.searchItemsLayout.indexOfChild(itemSearchBinding.getRoot()), itemSearchBinding.editTextSearch.getText());
            }
            ItemSearchBinding itemSearchBinding2 = multiSearchContainerView.selectedTab;
            if (itemSearchBinding2 != null) {
                searchLayoutBinding.indicatorView.setVisibility(View.INVISIBLE);
                itemSearchBinding2.removeButton.setVisibility(View.GONE);
                itemSearchBinding2.editTextSearch.setAlpha(0.5f);
            }
            // selectedTab must be replaced before selectTab runs, since selectTab receives the same
            // binding.
            multiSearchContainerView.selectedTab = itemSearchBinding;
            multiSearchContainerView.selectTab(itemSearchBinding);
        }
    }
}
