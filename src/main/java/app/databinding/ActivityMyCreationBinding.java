// View binding of layout activity_my_creation.xml (MyCreationActivity), written by hand in the
// form of generated code. Not an ads class, though it lies in this package: MyCreationActivity
// and ProvideRunnable call it by these names (c = inflate, a = root, e = delete icon, f = share
// icon).
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tools.text.curvetextonphoto.R;

public final class ac0 implements ViewBinding {
  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final ImageView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final ConstraintLayout emptyLayout;

  private ac0(@NonNull ConstraintLayout a, @NonNull ImageView e, @NonNull ImageView f,
      @NonNull ConstraintLayout emptyLayout) {
    this.a = a;
    this.e = e;
    this.f = f;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return a;
  }

  @NonNull
  public static ac0 c(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    int id;
    missingId: {
      id = R.id.mIVDelete;
      ImageView e = ViewBindings.findChildViewById(root, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.mIVShare;
      ImageView f = ViewBindings.findChildViewById(root, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(root, id);
      if (emptyLayout == null) {
        break missingId;
      }

      return new ac0((ConstraintLayout) root, e, f, emptyLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
