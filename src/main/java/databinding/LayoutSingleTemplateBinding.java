/*
 * Uses the same find-by-id pattern for a section layout: inflate creates the LinearLayout and bind
 * resolves its RecyclerView and TextView in that order, throwing with the missing id's name if
 * either is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.text.curvetextonphoto.R;

/**
 * View binding of layout_single_template (one template section: title and its pictures).
 */
public final class LayoutSingleTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRVTemplate;

  @NonNull
  public final TextView mTVTemplate;

  private LayoutSingleTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRVTemplate, @NonNull TextView mTVTemplate) {
    this.rootView = rootView;
    this.mRVTemplate = mRVTemplate;
    this.mTVTemplate = mTVTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists; a null parent with false gives an unattached view whose
   * root layout params are not created.
   */
  @NonNull
  public static LayoutSingleTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the layout's root comes back instead of the
    // parent and is added by hand afterwards.
    View root = inflater.inflate(R.layout.layout_single_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRVTemplate;
      RecyclerView mRVTemplate = ViewBindings.findChildViewById(rootView, id);
      if (mRVTemplate == null) break missingId;
      id = R.id.mTVTemplate;
      TextView mTVTemplate = ViewBindings.findChildViewById(rootView, id);
      if (mTVTemplate == null) break missingId;
      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutSingleTemplateBinding((LinearLayout) rootView, mRVTemplate, mTVTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
