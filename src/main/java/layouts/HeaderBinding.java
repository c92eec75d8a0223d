package layouts;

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
import com.tools.text.curvetextonphoto.R;

/** View binding for R.layout.layout_header (written in the form of generated code). */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIVBack;

  @NonNull
  public final TextView mTVTitle;

  @NonNull
  public final ImageView mIVGallery;

  @NonNull
  public final ImageView mIVSave;

  private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIVBack, @NonNull TextView mTVTitle, @NonNull ImageView mIVGallery, @NonNull ImageView mIVSave) {
    this.rootView = rootView;
    this.mIVBack = mIVBack;
    this.mTVTitle = mTVTitle;
    this.mIVGallery = mIVGallery;
    this.mIVSave = mIVSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIVBack;
      ImageView mIVBack = ViewBindings.findChildViewById(rootView, id);
      if (mIVBack == null) {
        break missingId;
      }

      id = R.id.mTVTitle;
      TextView mTVTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTVTitle == null) {
        break missingId;
      }

      id = R.id.mIVGallery;
      ImageView mIVGallery = ViewBindings.findChildViewById(rootView, id);
      if (mIVGallery == null) {
        break missingId;
      }

      id = R.id.mIVSave;
      ImageView mIVSave = ViewBindings.findChildViewById(rootView, id);
      if (mIVSave == null) {
        break missingId;
      }

      return new HeaderBinding((ConstraintLayout) rootView, mIVBack, mTVTitle, mIVGallery, mIVSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
