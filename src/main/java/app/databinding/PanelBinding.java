/*
 * Plain holder for a panel screen: two cards, two frames, three images, a Material slider, a list,
 * a progress bar, a shimmer container, two plain views and a toolbar holder. The constructor only
 * stores the references it receives, with no lookup or validation, so the caller must pass views
 * from one inflated layout in the declared order. The root passed in is exposed as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewBindingHolder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.slider.Slider;

public final class PanelBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * slider is a Material Components Slider; the class stores it only and sets no range or value.
   */
  @NonNull
  public final Slider slider;

  @NonNull
  public final ViewBindingHolder toolbar;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * Same-typed pairs and triples (two CardView, two FrameLayout, three ImageView, two View, and
   * two ConstraintLayout counting rootView) mean a swapped argument still compiles and binds the
   * wrong view.
   */
  public PanelBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull ViewBindingHolder toolbar, @NonNull CardView cardFirst, @NonNull CardView cardSecond,
      @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull Slider slider, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull View viewFirst, @NonNull View viewSecond,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    // rootLayout is the rootView argument itself, while contentLayout is a separate argument.
    this.rootLayout = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.slider = slider;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    // shimmerLayout is the last argument and is stored as given; no shimmer animation is started
    // or stopped here.
    this.shimmerLayout = shimmerLayout;
  }
}
