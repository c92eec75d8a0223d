/*
 * Plain holder for a main screen's views: two DripViews, a tab layout with a pager, two lists, a
 * button, a progress bar, a frame container, a nested header binding and a toolbar holder. The
 * constructor only stores the references it gets, with no lookup or validation, so the caller must
 * pass views from one inflated layout in the declared order. Nothing is observed or rebound
 * afterwards.
 */
package app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.ViewBindingHolder;

import com.google.android.material.tabs.TabLayout;
import com.tools.text.curvetextonphoto.view.DripView;

import layouts.HeaderBinding;

public final class MainScreenBinding {
  @NonNull
  public final DripView bottomDrip;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewBindingHolder toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DripView topDrip;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * topDrip and bottomDrip share a type, as do contentLayout and rootLayout and the two
   * RecyclerViews, so swapping either pair compiles and binds the wrong view.
   */
  public MainScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull DripView topDrip,
      @NonNull DripView bottomDrip, @NonNull FrameLayout frameContainer,
      @NonNull ProgressBar progressBar, @NonNull ViewBindingHolder toolbar,
      @NonNull ConstraintLayout contentLayout, @NonNull HeaderBinding header,
      @NonNull Button actionButton, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondaryRecyclerView) {
    // rootLayout is the first argument itself, not a view found inside it.
    this.rootLayout = rootLayout;
    this.topDrip = topDrip;
    this.bottomDrip = bottomDrip;
    this.frameContainer = frameContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    // header is a nested binding object rather than a View, so its child views are reached through
    // its own fields.
    this.header = header;
    this.actionButton = actionButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    // recyclerView and secondaryRecyclerView are told apart only by argument position.
    this.recyclerView = recyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
  }
}
