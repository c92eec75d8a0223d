/*
 * Binds the four required views of the color_item layout: a ColorPickerView from the skydoves
 * colorpickerview library, a preview ImageView, a TextView for the code and a done TextView.
 * inflate creates the tree and passes it to bind. bind resolves each id in order and throws a
 * NullPointerException naming the first one missing. A returned binding therefore has every field
 * non-null and fixed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.skydoves.colorpickerview.ColorPickerView;
import com.tools.text.curvetextonphoto.R;

/** View binding for R.layout.color_item (written in the form of generated code). */
public final class ColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final ImageView colorPreview;

  @NonNull
  public final TextView colorCode;

  @NonNull
  public final TextView mTVDone;

  /**
   * Private; only bind calls it, after all four lookups succeed.
   */
  private ColorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ColorPickerView colorPickerView, @NonNull ImageView colorPreview, @NonNull TextView colorCode, @NonNull TextView mTVDone) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.colorPreview = colorPreview;
    this.colorCode = colorCode;
    this.mTVDone = mTVDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only sets LayoutParams; the root is added to a non-null
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the missing view. For example, a
    // layout without colorCode reports id/colorCode, and mTVDone is never looked up.
    missingId: {
      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.colorPreview;
      ImageView colorPreview = ViewBindings.findChildViewById(rootView, id);
      if (colorPreview == null) {
        break missingId;
      }

      id = R.id.colorCode;
      TextView colorCode = ViewBindings.findChildViewById(rootView, id);
      if (colorCode == null) {
        break missingId;
      }

      id = R.id.mTVDone;
      TextView mTVDone = ViewBindings.findChildViewById(rootView, id);
      if (mTVDone == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ColorItemBinding((ConstraintLayout) rootView, colorPickerView, colorPreview, colorCode, mTVDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
