/*
 * Abstract data-binding holder for the single_template layout, exposing its root ConstraintLayout
 * and two image views to a concrete subclass. The static inflate hands the layout to the data
 * binding runtime, which creates the binding class mapped to that layout and fills these fields
 * through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tools.text.curvetextonphoto.R;

public abstract class ThreeViewBaseBinding extends ViewDataBinding {
  /**
   * Passed to ViewDataBinding as the count of observable local fields; zero means no field
   * listeners are registered.
   */
  public static final int DEFAULT_FLAGS = 0x0;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView secondImage;

  /**
   * The root layout is passed in separately from _root and kept as rootLayout next to the two
   * images.
   */
  public ThreeViewBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, DEFAULT_FLAGS);
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @NonNull
  public static ThreeViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null component, the created binding gets no DataBindingComponent; attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<ThreeViewBaseBinding>inflateInternal(inflater, R.layout.single_template, root, attachToRoot, null);
  }
}
