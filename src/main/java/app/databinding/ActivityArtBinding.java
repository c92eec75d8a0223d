/*
 * Holds typed references to the views of the art activity layout, so callers need no findViewById.
 * inflate creates the layout and then hands it to bind. bind looks up each required child by id in
 * a fixed order and builds the binding only if every one is found. The included header gets its
 * own HeaderBinding. If any view is missing, bind throws a NullPointerException naming the first
 * id that failed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.tools.text.curvetextonphoto.R;
import com.tools.text.curvetextonphoto.view.DripView;
import layouts.HeaderBinding;

/** View binding for R.layout.activity_art (written in the form of generated code). */
public final class ActivityArtBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included header layout, built from the child found by R.id.header.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final FrameLayout frameLayoutBackground;

  /**
   * A custom DripView from the app's view package, typed as such so callers can use its own
   * methods.
   */
  @NonNull
  public final DripView bottomDrip;

  @NonNull
  public final ImageView dripViewImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView mIVToggle;

  private ActivityArtBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding header, @NonNull FrameLayout frameLayoutBackground, @NonNull DripView bottomDrip, @NonNull ImageView dripViewImage, @NonNull ImageView imageView, @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull ImageView mIVToggle) {
    this.rootView = rootView;
    this.header = header;
    this.frameLayoutBackground = frameLayoutBackground;
    this.bottomDrip = bottomDrip;
    this.dripViewImage = dripViewImage;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.mIVToggle = mIVToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand afterwards, so bind receives the
    // same root either way. Passing attachToParent as true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the id that failed,
    // for the error message.
    int id;
    // Labeled block: any break skips the return and goes to the exception below it.
    missingId: {
      id = R.id.header;
      View header_ = ViewBindings.findChildViewById(rootView, id);
      if (header_ == null) {
        break missingId;
      }
      // The found header view is wrapped in its own nested binding.
      HeaderBinding header = HeaderBinding.bind(header_);

      id = R.id.frameLayoutBackground;
      FrameLayout frameLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBackground == null) {
        break missingId;
      }

      id = R.id.bottomDrip;
      DripView bottomDrip = ViewBindings.findChildViewById(rootView, id);
      if (bottomDrip == null) {
        break missingId;
      }

      id = R.id.dripViewImage;
      ImageView dripViewImage = ViewBindings.findChildViewById(rootView, id);
      if (dripViewImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mIVToggle;
      ImageView mIVToggle = ViewBindings.findChildViewById(rootView, id);
      if (mIVToggle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout for the cast
      // to work.
      return new ActivityArtBinding((ConstraintLayout) rootView, header, frameLayoutBackground, bottomDrip, dripViewImage, imageView, progressBar, tabLayout, viewPager, mIVToggle);
    }
    // getResourceName gives the id's full name in package:type/name form, for example one ending
    // in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
