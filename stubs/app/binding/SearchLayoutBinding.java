// Part of the MultiSearchView stand-in (not served): the view binding of the tab container
// (layout search_layout).
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.tools.text.curvetextonphoto.R;

public final class SearchLayoutBinding {
  @NonNull
  public final View root;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout searchItemsLayout;

  @NonNull
  public final View indicatorView;

  private SearchLayoutBinding(View root, HorizontalScrollView scrollView,
      LinearLayout searchItemsLayout, View indicatorView) {
    this.root = root;
    this.scrollView = scrollView;
    this.searchItemsLayout = searchItemsLayout;
    this.indicatorView = indicatorView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    parent.addView(root);
    // A missing view id leaves a null field here, unlike generated view binding, which throws
    // NullPointerException naming the id.
    return new SearchLayoutBinding(root, root.findViewById(R.id.scrollView),
        root.findViewById(R.id.searchItemsLayout), root.findViewById(R.id.indicatorView));
  }
}
