/*
 * Holds typed references to the eight required views of the activity_blender layout, which has a
 * ConstraintLayout root. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each id in a fixed order and builds the binding only when every view is found;
 * otherwise it throws, naming the first id that was absent. Once built, every public field is
 * final and non-null, so callers read the views directly without further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.slider.Slider;
import com.tools.text.curvetextonphoto.R;

/** View binding for R.layout.activity_blender (written in the form of generated code). */
public final class ActivityBlenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIVBack;

  @NonNull
  public final ImageView mIVSave;

  @NonNull
  public final ConstraintLayout mCLCardMain;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final Slider slider;

  @NonNull
  public final ImageView mIVGallery;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBlenderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIVBack, @NonNull ImageView mIVSave, @NonNull ConstraintLayout mCLCardMain, @NonNull ImageView imageView, @NonNull ImageView overlayImage, @NonNull Slider slider, @NonNull ImageView mIVGallery, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mIVBack = mIVBack;
    this.mIVSave = mIVSave;
    this.mCLCardMain = mCLCardMain;
    this.imageView = imageView;
    this.overlayImage = overlayImage;
    this.slider = slider;
    this.mIVGallery = mIVGallery;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no ViewGroup to build LayoutParams from, so layout_
    // attributes on the root element are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false even when attaching. The parent only supplies
    // LayoutParams, and the root is added by hand below. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_blender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlenderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call. id always
    // holds the id of the lookup that just failed, so the message below names the first missing
    // view in this order, and later views are never searched.
    missingId: {
      id = R.id.mIVBack;
      ImageView mIVBack = ViewBindings.findChildViewById(rootView, id);
      if (mIVBack == null) {
        break missingId;
      }

      id = R.id.mIVSave;
      ImageView mIVSave = ViewBindings.findChildViewById(rootView, id);
      if (mIVSave == null) {
        break missingId;
      }

      id = R.id.mCLCardMain;
      ConstraintLayout mCLCardMain = ViewBindings.findChildViewById(rootView, id);
      if (mCLCardMain == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.overlayImage;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.mIVGallery;
      ImageView mIVGallery = ViewBindings.findChildViewById(rootView, id);
      if (mIVGallery == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityBlenderBinding((ConstraintLayout) rootView, mIVBack, mIVSave, mCLCardMain, imageView, overlayImage, slider, mIVGallery, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
