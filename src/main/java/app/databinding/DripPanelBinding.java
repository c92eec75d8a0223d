package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewBindingHolder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.text.curvetextonphoto.view.DripView;

/**
 * Plain view holder. Fields are final and assigned once in the constructor.
 */
public final class DripPanelBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final DripView dripFirst;

  @NonNull
  public final DripView dripFourth;

  @NonNull
  public final DripView dripSecond;

  @NonNull
  public final DripView dripThird;

  @NonNull
  public final FrameLayout frameFifth;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameFourth;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final FrameLayout frameSixth;

  @NonNull
  public final FrameLayout frameThird;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * recyclerFirst to recyclerThird are passed one after another, in that order.
   */
  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final RecyclerView recyclerThird;

  @NonNull
  public final ViewBindingHolder toolbar;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * Arguments are positional and only loosely grouped. Four DripViews, six FrameLayouts, three
   * RecyclerViews and two Views share types, so a swap compiles and binds the wrong view.
   */
  public DripPanelBinding(@NonNull ConstraintLayout rootView, @NonNull DripView dripFirst,
      @NonNull DripView dripSecond, @NonNull DripView dripThird, @NonNull DripView dripFourth,
      @NonNull FrameLayout frameFirst, @NonNull ProgressBar progressBar,
      @NonNull ViewBindingHolder toolbar, @NonNull FrameLayout frameSecond,
      @NonNull FrameLayout frameThird, @NonNull RecyclerView recyclerFirst,
      @NonNull RecyclerView recyclerSecond, @NonNull RecyclerView recyclerThird,
      @NonNull FrameLayout frameFourth, @NonNull FrameLayout frameFifth,
      @NonNull FrameLayout frameSixth, @NonNull View viewFirst, @NonNull View viewSecond,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    // Fields are assigned in name order, not parameter order. The match is by name, so reordering
    // these lines changes nothing.
    this.dripFirst = dripFirst;
    this.dripFourth = dripFourth;
    this.dripSecond = dripSecond;
    this.dripThird = dripThird;
    this.frameFifth = frameFifth;
    this.frameFirst = frameFirst;
    this.frameFourth = frameFourth;
    this.frameSecond = frameSecond;
    this.frameSixth = frameSixth;
    this.frameThird = frameThird;
    this.progressBar = progressBar;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }
}
