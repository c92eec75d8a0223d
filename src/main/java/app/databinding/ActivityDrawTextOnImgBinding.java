/*
 * Gives typed access to the nine required views of the activity_draw_text_on_img layout, among
 * them an ImageGLSurfaceView from the org.wysaid library and a DrawView. Both inflate overloads
 * funnel into bind. bind checks each id in declaration order and either returns a binding whose
 * fields are all non-null or throws a NullPointerException carrying the resource name of the first
 * absent view. The binding keeps no other state; getRoot exposes the same ConstraintLayout that
 * bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tools.text.curvetextonphoto.view.DrawView;
import org.wysaid.view.ImageGLSurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.text.curvetextonphoto.R;

/** View binding of activity_draw_text_on_img.xml: the text editor screen. */
public final class ActivityDrawTextOnImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final TextView mTVToolbarTitle;

  @NonNull
  public final ImageView mIVSave;

  @NonNull
  public final FrameLayout mFLImage;

  @NonNull
  public final ImageGLSurfaceView mainImageView;

  @NonNull
  public final ImageView mIVOverlay;

  @NonNull
  public final DrawView ivDraw;

  @NonNull
  public final ConstraintLayout mCLWaterMark;

  @NonNull
  public final FrameLayout mFLEditor;

  /**
   * Reachable only through bind; the arguments arrive in the same order as the lookups there.
   */
  private ActivityDrawTextOnImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBackBtn, @NonNull TextView mTVToolbarTitle, @NonNull ImageView mIVSave, @NonNull FrameLayout mFLImage, @NonNull ImageGLSurfaceView mainImageView, @NonNull ImageView mIVOverlay, @NonNull DrawView ivDraw, @NonNull ConstraintLayout mCLWaterMark, @NonNull FrameLayout mFLEditor) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mTVToolbarTitle = mTVToolbarTitle;
    this.mIVSave = mIVSave;
    this.mFLImage = mFLImage;
    this.mainImageView = mainImageView;
    this.mIVOverlay = mIVOverlay;
    this.ivDraw = ivDraw;
    this.mCLWaterMark = mCLWaterMark;
    this.mFLEditor = mFLEditor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawTextOnImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawTextOnImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only shapes LayoutParams; attaching happens
    // explicitly below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_draw_text_on_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawTextOnImgBinding bind(@NonNull View rootView) {
    int id;
    // For example, if mBackBtn and mTVToolbarTitle resolve but mIVSave does not, the break leaves
    // id at R.id.mIVSave and the thrown message ends with id/mIVSave. mFLImage and the views after
    // it are never looked up.
    missingId: {
      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mTVToolbarTitle;
      TextView mTVToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTVToolbarTitle == null) {
        break missingId;
      }

      id = R.id.mIVSave;
      ImageView mIVSave = ViewBindings.findChildViewById(rootView, id);
      if (mIVSave == null) {
        break missingId;
      }

      id = R.id.mFLImage;
      FrameLayout mFLImage = ViewBindings.findChildViewById(rootView, id);
      if (mFLImage == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageGLSurfaceView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.mIVOverlay;
      ImageView mIVOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mIVOverlay == null) {
        break missingId;
      }

      id = R.id.ivDraw;
      // If the view with this id exists but is not a DrawView, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      DrawView ivDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivDraw == null) {
        break missingId;
      }

      id = R.id.mCLWaterMark;
      ConstraintLayout mCLWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (mCLWaterMark == null) {
        break missingId;
      }

      id = R.id.mFLEditor;
      FrameLayout mFLEditor = ViewBindings.findChildViewById(rootView, id);
      if (mFLEditor == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityDrawTextOnImgBinding((ConstraintLayout) rootView, mBackBtn, mTVToolbarTitle, mIVSave, mFLImage, mainImageView, mIVOverlay, ivDraw, mCLWaterMark, mFLEditor);
    }
    // getResourceName gives the package:id/name form, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
