/*
 * Abstract data-binding holder for the rv_gradient_text_layout layout, exposing two image views to
 * a concrete subclass. The static inflate hands the layout to the data binding runtime, which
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

public abstract class GradientBaseBinding extends ViewDataBinding {
  /**
   * Passed to ViewDataBinding as the count of observable local fields; zero means no field
   * listeners are registered.
   */
  public static final int DEFAULT_FLAGS = 0x0;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  public GradientBaseBinding(Object _bindingComponent, View _root, ImageView firstImage,
      ImageView secondImage) {
    super(_bindingComponent, _root, DEFAULT_FLAGS);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @NonNull
  public static GradientBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null component, the created binding gets no DataBindingComponent; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<GradientBaseBinding>inflateInternal(inflater, R.layout.rv_gradient_text_layout, root, attachToRoot, null);
  }
}
