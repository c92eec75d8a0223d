/*
 * Plain holder for an editor canvas: drawing view, GL image surface, zoom container, images,
 * frames, shimmer container and toolbar. The constructor only stores the references it receives;
 * it does no lookup, casting or null check. The caller must supply views from one inflated layout
 * in the declared parameter order. The root passed in is exposed as rootLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewBindingHolder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.text.curvetextonphoto.view.DrawView;
import com.tools.text.curvetextonphoto.view.zoomlayout.ZoomLayout;

import org.wysaid.view.ImageGLSurfaceView;

public final class EditorCanvasBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final ImageGLSurfaceView glSurface;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ViewBindingHolder toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * Several parameters share a type (three ConstraintLayouts counting rootView, three ImageViews,
   * two FrameLayouts), so a swapped argument compiles and binds the wrong view.
   */
  public EditorCanvasBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawView drawView, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView imageView,
      @NonNull CardView cardView, @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull ZoomLayout zoomLayout, @NonNull ImageGLSurfaceView glSurface,
      @NonNull LinearLayout linearLayout, @NonNull View overlayView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ViewBindingHolder toolbar) {
    // rootLayout is the rootView argument itself, not a child looked up inside it.
    this.rootLayout = rootView;
    this.drawView = drawView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.imageView = imageView;
    this.cardView = cardView;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.zoomLayout = zoomLayout;
    // glSurface is the wysaid library's ImageGLSurfaceView; it is stored like the other views,
    // with nothing else set on it here.
    this.glSurface = glSurface;
    this.linearLayout = linearLayout;
    this.overlayView = overlayView;
    this.shimmerLayout = shimmerLayout;
    // The toolbar arrives already wrapped in a ViewBindingHolder, so its inner views are reached
    // through that holder.
    this.toolbar = toolbar;
  }
}
