/*
 * Abstract data-binding holder for the single_color layout that exposes its two image views to a
 * concrete subclass. The static inflate hands the layout to the data binding runtime, which
 * creates the binding class mapped to that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.text.curvetextonphoto.R;

public abstract class ColorFilterBaseBinding extends ViewDataBinding {
  /**
   * Passed to ViewDataBinding as the count of observable local fields; zero means no field
   * listeners are registered for this layout.
   */
  public static final int DEFAULT_FLAGS = 0x0;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  public ColorFilterBaseBinding(Object _bindingComponent, View _root, ImageView firstImage,
      ImageView secondImage) {
    // The base constructor records the root and the component; the image references are assigned
    // after it returns.
    super(_bindingComponent, _root, DEFAULT_FLAGS);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @NonNull
  public static ColorFilterBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null component, the created binding gets no DataBindingComponent; attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<ColorFilterBaseBinding>inflateInternal(inflater, R.layout.single_color, root, attachToRoot, null);
  }
}
