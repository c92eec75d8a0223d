/*
 * Abstract data-binding holder for the single_hashtag layout, exposing its root layout and hashtag
 * text view to a concrete subclass. The static inflate hands the layout to the data binding
 * runtime, which creates the mapped binding class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tools.text.curvetextonphoto.R;

public abstract class HashTagBaseBinding extends ViewDataBinding {
  /**
   * Passed to ViewDataBinding as the count of observable local fields; zero means nothing is
   * observed.
   */
  public static final int DEFAULT_FLAGS = 0x0;

  @NonNull
  public final TextView hashTagText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Unlike the image-based base bindings, the root ConstraintLayout is passed in and kept as
   * rootLayout beside the text view.
   */
  public HashTagBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      TextView hashTagText) {
    super(_bindingComponent, _root, DEFAULT_FLAGS);
    this.rootLayout = rootLayout;
    this.hashTagText = hashTagText;
  }

  @NonNull
  public static HashTagBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null component, the created binding gets no DataBindingComponent; attachToRoot
    // decides whether the view joins root.
    return ViewDataBinding.<HashTagBaseBinding>inflateInternal(inflater, R.layout.single_hashtag, root, attachToRoot, null);
  }
}
