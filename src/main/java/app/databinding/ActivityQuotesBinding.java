/*
 * Binds the six required views of the activity_quotes layout: a toolbar with back button, title
 * and done text, an EditText, a TabLayout and a ViewPager2. inflate builds the tree and passes it
 * to bind. bind resolves each id in turn and stops at the first missing one, throwing a
 * NullPointerException that names it. A returned binding therefore always has every field set, and
 * the fields never change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.text.curvetextonphoto.R;

/** View binding of activity_quotes.xml: the quotes screen. */
public final class ActivityQuotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final TextView mTVToolbarTitle;

  @NonNull
  public final TextView mTVDone;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TabLayout mTabs;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private ActivityQuotesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBackBtn, @NonNull TextView mTVToolbarTitle, @NonNull TextView mTVDone, @NonNull EditText editText, @NonNull TabLayout mTabs, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mTVToolbarTitle = mTVToolbarTitle;
    this.mTVDone = mTVDone;
    this.editText = editText;
    this.mTabs = mTabs;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the root is added manually, so the parent is used only
    // for LayoutParams; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. For
    // example, a layout lacking mTabs reports id/mTabs even if mViewPager is also missing.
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

      id = R.id.mTVDone;
      TextView mTVDone = ViewBindings.findChildViewById(rootView, id);
      if (mTVDone == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.mTabs;
      TabLayout mTabs = ViewBindings.findChildViewById(rootView, id);
      if (mTabs == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityQuotesBinding((ConstraintLayout) rootView, mBackBtn, mTVToolbarTitle, mTVDone, editText, mTabs, mViewPager);
    }
    // Builds the message from the resource name of the id that failed, for example one ending in
    // id/editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
