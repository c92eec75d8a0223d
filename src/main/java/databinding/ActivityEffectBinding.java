/*
 * Holds direct references to the views of the effect screen's layout, each found once by id.
 * inflate creates the layout and hands it to bind; bind looks up each required view in a fixed
 * order and either builds the holder or throws, naming the first id it could not find. The toolbar
 * is an included layout, so it is wrapped in its own ToolbarBinding rather than kept as a plain
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.text.curvetextonphoto.R;

import org.wysaid.view.ImageGLSurfaceView;

import layouts.ToolbarBinding;

/** View binding of activity_effect.xml (EffectActivity). */
public final class ActivityEffectBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts the inflated root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filterSelectorRecyclerView;

  @NonNull
  public final ImageGLSurfaceView glSurface;

  @NonNull
  public final ConstraintLayout mCLMainContainer;

  @NonNull
  public final CardView mCardLayout;

  @NonNull
  public final FrameLayout mFLAds;

  @NonNull
  public final ProgressBar mIVProgress;

  @NonNull
  public final View shadowViewUp;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Holds a ToolbarBinding, so callers reach the toolbar's children through it rather than through
   * fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterSelectorRecyclerView, @NonNull ImageGLSurfaceView glSurface,
      @NonNull ConstraintLayout mCLMainContainer, @NonNull CardView mCardLayout,
      @NonNull FrameLayout mFLAds, @NonNull ProgressBar mIVProgress, @NonNull View shadowViewUp,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.filterSelectorRecyclerView = filterSelectorRecyclerView;
    this.glSurface = glSurface;
    this.mCLMainContainer = mCLMainContainer;
    this.mCardLayout = mCardLayout;
    this.mFLAds = mFLAds;
    this.mIVProgress = mIVProgress;
    this.shadowViewUp = shadowViewUp;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into layout params, so the
    // caller must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the parent's layout params are
    // still created and the returned view is the layout's root rather than the parent; it is then
    // added by hand, and a null parent with attachToParent true throws here.
    View root = inflater.inflate(R.layout.activity_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump straight to the throw while id still holds
    // the id that was not found.
    missingId: {
      id = R.id.filterSelectorRecyclerView;
      // findChildViewById is generic, so a view with this id but another type throws
      // ClassCastException at this assignment instead of reaching the missing-id error.
      RecyclerView filterSelectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectorRecyclerView == null) {
        break missingId;
      }
      id = R.id.glSurface;
      ImageGLSurfaceView glSurface = ViewBindings.findChildViewById(rootView, id);
      if (glSurface == null) {
        break missingId;
      }
      id = R.id.mCLMainContainer;
      ConstraintLayout mCLMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mCLMainContainer == null) {
        break missingId;
      }
      id = R.id.mCardLayout;
      CardView mCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardLayout == null) {
        break missingId;
      }
      id = R.id.mFLAds;
      FrameLayout mFLAds = ViewBindings.findChildViewById(rootView, id);
      if (mFLAds == null) {
        break missingId;
      }
      id = R.id.mIVProgress;
      ProgressBar mIVProgress = ViewBindings.findChildViewById(rootView, id);
      if (mIVProgress == null) {
        break missingId;
      }
      id = R.id.shadowViewUp;
      View shadowViewUp = ViewBindings.findChildViewById(rootView, id);
      if (shadowViewUp == null) {
        break missingId;
      }
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's root is handed over as a plain View and bound separately.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
      // Casts the root to ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityEffectBinding((ConstraintLayout) rootView, filterSelectorRecyclerView,
          glSurface, mCLMainContainer, mCardLayout, mFLAds, mIVProgress, shadowViewUp,
          shimmerViewContainer, binding_toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it returns a complete holder or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
