/*
 * Binds the five required views of the activity_search layout: an error TextView, a back TextView,
 * a MultiSearchView from the iammert library, a ProgressBar and a RecyclerView for results. The
 * inflate overloads create the tree, optionally attach it, and pass it to bind. bind stops at the
 * first id it cannot find and throws with that id's resource name. Otherwise it returns a binding
 * whose final fields are all non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iammert.library.ui.multisearchviewlib.MultiSearchView;
import com.tools.text.curvetextonphoto.R;

/**
 * View binding of activity_search (the stock image search).
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  /**
   * Bound as a TextView in this layout, while other bindings in this package type the same
   * R.id.mBackBtn as an ImageView; each binding's type must match its own layout.
   */
  @NonNull
  public final TextView mBackBtn;

  @NonNull
  public final MultiSearchView multiSearchView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind constructs instances, after checking every view.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorText,
      @NonNull TextView mBackBtn, @NonNull MultiSearchView multiSearchView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.mBackBtn = mBackBtn;
    this.multiSearchView = multiSearchView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by hand when asked, and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just tried. For example, a missing
    // progressBar stops the search before recyclerView and reports id/progressBar.
    missingId: {
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) break missingId;
      id = R.id.mBackBtn;
      TextView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) break missingId;
      id = R.id.multiSearchView;
      MultiSearchView multiSearchView = ViewBindings.findChildViewById(rootView, id);
      if (multiSearchView == null) break missingId;
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) break missingId;
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      // The cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, errorText, mBackBtn,
          multiSearchView, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
