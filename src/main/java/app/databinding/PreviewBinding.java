/*
 * Gives typed access to the fourteen required views of the activity_preview layout. These are
 * toolbar items, three ConstraintLayout tiles, an ad FrameLayout, four RecyclerViews, a
 * ProgressBar, a plain View and a ShimmerFrameLayout from the shimmer library. The inflate
 * overloads build the tree from activity_preview and hand it to bind. bind resolves each id in a
 * fixed order and throws a NullPointerException naming the first one absent. A returned binding
 * always has every final field non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.text.curvetextonphoto.R;

/**
 * View binding of activity_preview (the background chooser).
 */
public final class PreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed TextView in this layout, whereas some other bindings type R.id.mBackBtn as an ImageView.
   */
  @NonNull
  public final TextView mBackBtn;

  @NonNull
  public final ConstraintLayout mCLCamera;

  @NonNull
  public final ConstraintLayout mCLGallery;

  @NonNull
  public final ConstraintLayout mCLStock;

  @NonNull
  public final FrameLayout mFLAds;

  /**
   * Bound as a TextView here, although ActivityBlenderBinding and ActivitySpiralBinding bind the
   * same R.id.mIVSave as an ImageView.
   */
  @NonNull
  public final TextView mIVSave;

  @NonNull
  public final RecyclerView mRVColor;

  @NonNull
  public final RecyclerView mRVGradient;

  @NonNull
  public final RecyclerView mRVHashTags;

  @NonNull
  public final RecyclerView mRVTemplate;

  @NonNull
  public final TextView mTVToolbarTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View shadowViewUp;

  /**
   * Looked up under R.id.shimmer_view_container, not an id spelled like the field.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Private; bind passes the views in its lookup order after every null check has passed.
   */
  private PreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mBackBtn,
      @NonNull ConstraintLayout mCLCamera, @NonNull ConstraintLayout mCLGallery,
      @NonNull ConstraintLayout mCLStock, @NonNull FrameLayout mFLAds, @NonNull TextView mIVSave,
      @NonNull RecyclerView mRVColor, @NonNull RecyclerView mRVGradient,
      @NonNull RecyclerView mRVHashTags, @NonNull RecyclerView mRVTemplate,
      @NonNull TextView mTVToolbarTitle, @NonNull ProgressBar progress,
      @NonNull View shadowViewUp, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mCLCamera = mCLCamera;
    this.mCLGallery = mCLGallery;
    this.mCLStock = mCLStock;
    this.mFLAds = mFLAds;
    this.mIVSave = mIVSave;
    this.mRVColor = mRVColor;
    this.mRVGradient = mRVGradient;
    this.mRVHashTags = mRVHashTags;
    this.mRVTemplate = mRVTemplate;
    this.mTVToolbarTitle = mTVToolbarTitle;
    this.progress = progress;
    this.shadowViewUp = shadowViewUp;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.activity_preview with attachToRoot false; the root is added by hand when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports exactly the view that failed. For example, if
    // mRVGradient is missing, the message ends with id/mRVGradient and none of the later views are
    // searched.
    missingId: {
      id = R.id.mBackBtn;
      TextView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) break missingId;
      id = R.id.mCLCamera;
      ConstraintLayout mCLCamera = ViewBindings.findChildViewById(rootView, id);
      if (mCLCamera == null) break missingId;
      id = R.id.mCLGallery;
      ConstraintLayout mCLGallery = ViewBindings.findChildViewById(rootView, id);
      if (mCLGallery == null) break missingId;
      id = R.id.mCLStock;
      ConstraintLayout mCLStock = ViewBindings.findChildViewById(rootView, id);
      if (mCLStock == null) break missingId;
      id = R.id.mFLAds;
      FrameLayout mFLAds = ViewBindings.findChildViewById(rootView, id);
      if (mFLAds == null) break missingId;
      id = R.id.mIVSave;
      TextView mIVSave = ViewBindings.findChildViewById(rootView, id);
      if (mIVSave == null) break missingId;
      id = R.id.mRVColor;
      RecyclerView mRVColor = ViewBindings.findChildViewById(rootView, id);
      if (mRVColor == null) break missingId;
      id = R.id.mRVGradient;
      RecyclerView mRVGradient = ViewBindings.findChildViewById(rootView, id);
      if (mRVGradient == null) break missingId;
      id = R.id.mRVHashTags;
      RecyclerView mRVHashTags = ViewBindings.findChildViewById(rootView, id);
      if (mRVHashTags == null) break missingId;
      id = R.id.mRVTemplate;
      RecyclerView mRVTemplate = ViewBindings.findChildViewById(rootView, id);
      if (mRVTemplate == null) break missingId;
      id = R.id.mTVToolbarTitle;
      TextView mTVToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTVToolbarTitle == null) break missingId;
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) break missingId;
      id = R.id.shadowViewUp;
      View shadowViewUp = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewUp == null) break missingId;
      // The id's resource name differs from the field name, so a missing view here is reported as
      // id/shimmer_view_container.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) break missingId;
      // The cast requires the layout's root element to be a ConstraintLayout.
      return new PreviewBinding((ConstraintLayout) rootView, mBackBtn, mCLCamera, mCLGallery,
          mCLStock, mFLAds, mIVSave, mRVColor, mRVGradient, mRVHashTags, mRVTemplate,
          mTVToolbarTitle, progress, shadowViewUp, shimmerViewContainer);
    }
    // getResourceName yields the package:id/name string used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
