/*
 * Plain holder for a canvas screen with a wysaid GL image surface, an overlay view, a card, two
 * frames, a list, a progress bar, a shimmer container and a toolbar holder. The constructor only
 * stores the references it gets, with no lookup or validation, so the caller must pass views from
 * one inflated layout in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewBindingHolder;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.wysaid.view.ImageGLSurfaceView;

public final class ShimmerCanvasBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final ImageGLSurfaceView glSurface;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ViewBindingHolder toolbar;

  /**
   * rootView and rootLayout are both ConstraintLayout, and frameFirst and frameSecond are both
   * FrameLayout, so swapping either pair compiles silently.
   */
  public ShimmerCanvasBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull CardView cardView, @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull ProgressBar progressBar, @NonNull ImageGLSurfaceView glSurface,
      @NonNull View overlayView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ViewBindingHolder toolbar) {
    this.recyclerView = recyclerView;
    // rootLayout comes from its own argument, not from rootView.
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.progressBar = progressBar;
    this.glSurface = glSurface;
    this.overlayView = overlayView;
    this.shimmerLayout = shimmerLayout;
    // The toolbar arrives already wrapped in a ViewBindingHolder, so its inner views are reached
    // through that holder.
    this.toolbar = toolbar;
  }
}
