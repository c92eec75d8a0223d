/*
 * Gives typed access to the thirteen required views of the activity_spiral layout. These are
 * toolbar buttons, a main card with several stacked ImageViews, two TextViews and two
 * RecyclerViews. The inflate overloads create the view tree and pass it to bind. bind looks up
 * every id in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. All fields are final and set once by
 * the private constructor, so a binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tools.text.curvetextonphoto.R;

/** View binding for R.layout.activity_spiral (written in the form of generated code). */
public final class ActivitySpiralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIVBack;

  @NonNull
  public final ImageView mIVSave;

  @NonNull
  public final ConstraintLayout mCLCardMain;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView shapetwo;

  @NonNull
  public final ImageView mIVSubject;

  @NonNull
  public final ImageView shapeone;

  @NonNull
  public final ImageView mIVAnimation;

  @NonNull
  public final ImageView mIVCrop;

  @NonNull
  public final TextView mTVShape;

  @NonNull
  public final TextView mTVColor;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewColor;

  /**
   * Private; arguments come from bind in its lookup order, each already checked for null.
   */
  private ActivitySpiralBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIVBack, @NonNull ImageView mIVSave, @NonNull ConstraintLayout mCLCardMain, @NonNull ImageView imageView, @NonNull ImageView shapetwo, @NonNull ImageView mIVSubject, @NonNull ImageView shapeone, @NonNull ImageView mIVAnimation, @NonNull ImageView mIVCrop, @NonNull TextView mTVShape, @NonNull TextView mTVColor, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewColor) {
    this.rootView = rootView;
    this.mIVBack = mIVBack;
    this.mIVSave = mIVSave;
    this.mCLCardMain = mCLCardMain;
    this.imageView = imageView;
    this.shapetwo = shapetwo;
    this.mIVSubject = mIVSubject;
    this.shapeone = shapeone;
    this.mIVAnimation = mIVAnimation;
    this.mIVCrop = mIVCrop;
    this.mTVShape = mTVShape;
    this.mTVColor = mTVColor;
    this.recyclerView = recyclerView;
    this.recyclerViewColor = recyclerViewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpiralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpiralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only provides LayoutParams; when
    // attachToParent is true the root is added explicitly, which fails with NullPointerException
    // for a null parent.
    View root = inflater.inflate(R.layout.activity_spiral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpiralBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip straight to the throw below, with id left at the
    // id that failed. The order of lookups decides what is reported: if both shapetwo and shapeone
    // are absent, shapetwo is checked first, so only id/shapetwo appears in the message.
    missingId: {
      id = R.id.mIVBack;
      ImageView mIVBack = ViewBindings.findChildViewById(rootView, id);
      if (mIVBack == null) {
        break missingId;
      }

      id = R.id.mIVSave;
      ImageView mIVSave = ViewBindings.findChildViewById(rootView, id);
      if (mIVSave == null) {
        break missingId;
      }

      id = R.id.mCLCardMain;
      ConstraintLayout mCLCardMain = ViewBindings.findChildViewById(rootView, id);
      if (mCLCardMain == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // shapetwo is looked up before mIVSubject and shapeone, following the field order rather
      // than the names.
      id = R.id.shapetwo;
      ImageView shapetwo = ViewBindings.findChildViewById(rootView, id);
      if (shapetwo == null) {
        break missingId;
      }

      id = R.id.mIVSubject;
      ImageView mIVSubject = ViewBindings.findChildViewById(rootView, id);
      if (mIVSubject == null) {
        break missingId;
      }

      id = R.id.shapeone;
      ImageView shapeone = ViewBindings.findChildViewById(rootView, id);
      if (shapeone == null) {
        break missingId;
      }

      // A view found under this id that is not an ImageView throws ClassCastException on
      // assignment rather than reporting a missing id.
      id = R.id.mIVAnimation;
      ImageView mIVAnimation = ViewBindings.findChildViewById(rootView, id);
      if (mIVAnimation == null) {
        break missingId;
      }

      id = R.id.mIVCrop;
      ImageView mIVCrop = ViewBindings.findChildViewById(rootView, id);
      if (mIVCrop == null) {
        break missingId;
      }

      id = R.id.mTVShape;
      TextView mTVShape = ViewBindings.findChildViewById(rootView, id);
      if (mTVShape == null) {
        break missingId;
      }

      id = R.id.mTVColor;
      TextView mTVColor = ViewBindings.findChildViewById(rootView, id);
      if (mTVColor == null) {
        break missingId;
      }

      // recyclerView and recyclerViewColor are separate ids, and both must be present for bind to
      // succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewColor;
      RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivitySpiralBinding((ConstraintLayout) rootView, mIVBack, mIVSave, mCLCardMain, imageView, shapetwo, mIVSubject, shapeone, mIVAnimation, mIVCrop, mTVShape, mTVColor, recyclerView, recyclerViewColor);
    }
    // getResourceName turns the failing id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
