package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Superclass of GradientTextBinding, which supplies both images from its mapped views.
 */
public abstract class GradientBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0x0;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  public GradientBaseBinding(Object _bindingComponent, View _root, ImageView firstImage,
      ImageView secondImage) {
    // Third argument is the number of observed local fields. It is zero because none are observed.
    super(_bindingComponent, _root, DEFAULT_FLAGS);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
