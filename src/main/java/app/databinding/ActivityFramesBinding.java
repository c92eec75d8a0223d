package com.google.android.gms.internal.ads;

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

/**
 * View binding of activity_frames.xml (FramesActivity), under the short name the app uses for it:
 * a root, b mFLAds, c mFLShimmerChild, d mTVAd, e mTabs, f mViewPager, g shadowViewBottom,
 * h shadowViewUp, i shimmer_view_container, j toolbar. FramesActivity looks the views up itself.
 */
public final class nc0 implements ViewBinding {
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final FrameLayout b;

  @NonNull
  public final FrameLayout c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TabLayout e;

  @NonNull
  public final ViewPager2 f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final ShimmerFrameLayout i;

  @NonNull
  public final ViewBindingHolder j;

  public nc0(@NonNull ConstraintLayout a, @NonNull FrameLayout b, @NonNull FrameLayout c,
      @NonNull TextView d, @NonNull TabLayout e, @NonNull ViewPager2 f, @NonNull View g,
      @NonNull View h, @NonNull ShimmerFrameLayout i, @NonNull ViewBindingHolder j) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return a;
  }
}
