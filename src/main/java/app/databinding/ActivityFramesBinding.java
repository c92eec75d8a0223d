// View binding of layout activity_frames.xml (FramesActivity), written by hand in the form of
// generated code. FramesActivity looks the views up itself and hands them to the constructor.
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.ViewBindingHolder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFramesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mFLAds;

  @NonNull
  public final FrameLayout mFLShimmerChild;

  @NonNull
  public final TextView mTVAd;

  @NonNull
  public final TabLayout mTabs;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final View shadowViewBottom;

  @NonNull
  public final View shadowViewUp;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ViewBindingHolder toolbar;

  public ActivityFramesBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mFLAds,
      @NonNull FrameLayout mFLShimmerChild, @NonNull TextView mTVAd, @NonNull TabLayout mTabs,
      @NonNull ViewPager2 mViewPager, @NonNull View shadowViewBottom, @NonNull View shadowViewUp,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ViewBindingHolder toolbar) {
    this.rootView = rootView;
    this.mFLAds = mFLAds;
    this.mFLShimmerChild = mFLShimmerChild;
    this.mTVAd = mTVAd;
    this.mTabs = mTabs;
    this.mViewPager = mViewPager;
    this.shadowViewBottom = shadowViewBottom;
    this.shadowViewUp = shadowViewUp;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
