/*
 * Holds direct references to one screen's views: four DripViews, six frames, three lists, a
 * progress bar, a shimmer container, two plain views and a toolbar wrapped in its own
 * ViewBindingHolder. bind finds every required id under the given root, stops at the first id it
 * cannot find, then casts the views and passes them to the constructor, which only stores them.
 * Nothing is observed or rebound later; callers read the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBindings;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewBindingHolder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.view.DripView;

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
   * Parameters follow the lookup order in bind, not field order. Many share a type (four DripView,
   * six FrameLayout, three RecyclerView, two View), so a swapped argument still compiles and
   * silently binds the wrong view.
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

  /**
   * Binds the drip editor's layout (R.layout.activity_drip_editor) whose root is [rootView]; a
   * missing view throws NullPointerException naming its id.
   */
  @NonNull
  public static DripPanelBinding bind(@NonNull View rootView) {
    // Position i in this array must match views[i] in the constructor call below; adding or
    // reordering an id means changing the matching cast and argument position too. The 18 ids fill
    // views[0] through views[17].
    int[] ids = {R.id.dripFirst, R.id.dripSecond, R.id.dripThird, R.id.dripFourth, R.id.frameFirst,
        R.id.progressBar, R.id.toolbar, R.id.frameSecond, R.id.frameThird, R.id.recyclerFirst,
        R.id.recyclerSecond, R.id.recyclerThird, R.id.frameFourth, R.id.frameFifth, R.id.frameSixth,
        R.id.viewFirst, R.id.viewSecond, R.id.shimmerLayout};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Searches the descendants of rootView for the id; the first null ends the loop with an
      // exception, so later ids are not looked up.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // Casts are checked only at run time: a view of a different class under an expected id throws
    // ClassCastException here, after every id was found. views[6] is wrapped through
    // ViewBindingHolder.bind instead of being cast, and views[15] and views[16] stay plain Views.
    return new DripPanelBinding((ConstraintLayout) rootView, (DripView) views[0], (DripView) views[1],
        (DripView) views[2], (DripView) views[3], (FrameLayout) views[4], (ProgressBar) views[5],
        ViewBindingHolder.bind(views[6]), (FrameLayout) views[7], (FrameLayout) views[8],
        (RecyclerView) views[9], (RecyclerView) views[10], (RecyclerView) views[11],
        (FrameLayout) views[12], (FrameLayout) views[13], (FrameLayout) views[14], views[15],
        views[16], (ShimmerFrameLayout) views[17]);
  }
}
