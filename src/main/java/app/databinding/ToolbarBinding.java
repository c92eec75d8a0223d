/*
 * View binding for the color_holder_big layout: a base colour image followed by seven shade
 * images, each paired with a selection mark. inflate inflates that layout and passes its root to
 * bind. bind finds all fifteen children by id in a fixed order and builds the binding around the
 * root ConstraintLayout. If a child is missing, bind stops at the first gap and throws with that
 * view's resource name, so renaming an id in the layout means renaming it here too.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.text.curvetextonphoto.R;

/** View binding of color_holder_big.xml: a base colour with seven shades and their select marks. */
public final class ToolbarBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBaseColor;

  /**
   * Shades and marks share their number: ivShade1 pairs with select1, ivShade2 with select2, and
   * so on up to 7. Code that selects a shade by index can rely on that pairing.
   */
  @NonNull
  public final ImageView ivShade1;

  @NonNull
  public final ImageView select1;

  @NonNull
  public final ImageView ivShade2;

  @NonNull
  public final ImageView select2;

  @NonNull
  public final ImageView ivShade3;

  @NonNull
  public final ImageView select3;

  @NonNull
  public final ImageView ivShade4;

  @NonNull
  public final ImageView select4;

  @NonNull
  public final ImageView ivShade5;

  @NonNull
  public final ImageView select5;

  @NonNull
  public final ImageView ivShade6;

  @NonNull
  public final ImageView select6;

  @NonNull
  public final ImageView ivShade7;

  @NonNull
  public final ImageView select7;

  /**
   * The arguments follow the same shade-then-mark order in which bind looks the views up. Adding
   * an eighth shade needs a matching field, parameter, assignment and lookup in each of these
   * places.
   */
  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBaseColor, @NonNull ImageView ivShade1, @NonNull ImageView select1, @NonNull ImageView ivShade2, @NonNull ImageView select2, @NonNull ImageView ivShade3, @NonNull ImageView select3, @NonNull ImageView ivShade4, @NonNull ImageView select4, @NonNull ImageView ivShade5, @NonNull ImageView select5, @NonNull ImageView ivShade6, @NonNull ImageView select6, @NonNull ImageView ivShade7, @NonNull ImageView select7) {
    this.rootView = rootView;
    this.ivBaseColor = ivBaseColor;
    this.ivShade1 = ivShade1;
    this.select1 = select1;
    this.ivShade2 = ivShade2;
    this.select2 = select2;
    this.ivShade3 = ivShade3;
    this.select3 = select3;
    this.ivShade4 = ivShade4;
    this.select4 = select4;
    this.ivShade5 = ivShade5;
    this.select5 = select5;
    this.ivShade6 = ivShade6;
    this.select6 = select6;
    this.ivShade7 = ivShade7;
    this.select7 = select7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The view is added afterwards only when attachToParent is
    // true, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.color_holder_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and lookups run in the order written. If both select2
    // and ivShade5 are missing, id still names select2 when the break happens, so the message
    // reports select2.
    missingId: {
      id = R.id.ivBaseColor;
      ImageView ivBaseColor = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseColor == null) {
        break missingId;
      }

      id = R.id.ivShade1;
      ImageView ivShade1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShade1 == null) {
        break missingId;
      }

      id = R.id.select1;
      ImageView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.ivShade2;
      ImageView ivShade2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShade2 == null) {
        break missingId;
      }

      id = R.id.select2;
      ImageView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.ivShade3;
      ImageView ivShade3 = ViewBindings.findChildViewById(rootView, id);
      if (ivShade3 == null) {
        break missingId;
      }

      id = R.id.select3;
      ImageView select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.ivShade4;
      ImageView ivShade4 = ViewBindings.findChildViewById(rootView, id);
      if (ivShade4 == null) {
        break missingId;
      }

      id = R.id.select4;
      ImageView select4 = ViewBindings.findChildViewById(rootView, id);
      if (select4 == null) {
        break missingId;
      }

      id = R.id.ivShade5;
      ImageView ivShade5 = ViewBindings.findChildViewById(rootView, id);
      if (ivShade5 == null) {
        break missingId;
      }

      id = R.id.select5;
      ImageView select5 = ViewBindings.findChildViewById(rootView, id);
      if (select5 == null) {
        break missingId;
      }

      id = R.id.ivShade6;
      ImageView ivShade6 = ViewBindings.findChildViewById(rootView, id);
      if (ivShade6 == null) {
        break missingId;
      }

      id = R.id.select6;
      ImageView select6 = ViewBindings.findChildViewById(rootView, id);
      if (select6 == null) {
        break missingId;
      }

      id = R.id.ivShade7;
      ImageView ivShade7 = ViewBindings.findChildViewById(rootView, id);
      if (ivShade7 == null) {
        break missingId;
      }

      id = R.id.select7;
      ImageView select7 = ViewBindings.findChildViewById(rootView, id);
      if (select7 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ToolbarBinding((ConstraintLayout) rootView, ivBaseColor, ivShade1, select1, ivShade2, select2, ivShade3, select3, ivShade4, select4, ivShade5, select5, ivShade6, select6, ivShade7, select7);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
