/*
 * Concrete binding for the single_hashtag layout. Its constructor takes views that were already
 * found instead of mapping them itself. mapBindings and setRootTag are public, so code outside
 * this class can map the layout's views and tag the root. With no variables or observed fields,
 * invalidateAll sets the dirty flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.text.curvetextonphoto.R;

public final class HashTagBinding extends HashTagBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slot 0 of a mapped array is the root, so the single id takes slot 1.
    viewIdMap.put(R.id.mTVHashTag, 1);
  }
  /**
   * A second name for the same SparseIntArray object; an entry put through either name is seen
   * through both.
   */
  public static final SparseIntArray sViewsWithIds = viewIdMap;

  /**
   * Starts at 0 and the constructor never calls invalidateAll, so hasPendingBindings is false
   * right after construction until invalidateAll runs.
   */
  public long mDirtyFlags;

  /**
   * Does not tag the root; a caller that needs the binding found from the view must call
   * setRootTag itself.
   */
  public HashTagBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
      TextView hashTagText) {
    super(bindingComponent, root, rootLayout, hashTagText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a rebind that ends in executeBindings, which only clears the flag.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings returns false until invalidateAll sets the flag again.
      mDirtyFlags = 0;
    }
  }

  /** Lets the app's DataBinderMapperImpl map the views of this layout (protected in ViewDataBinding). */
  public static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent, View root,
      int numBindings, androidx.databinding.ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }

  @Override
  public void setRootTag(View view) {
    // Widens the inherited method to public; the behavior is the superclass's.
    super.setRootTag(view);
  }
}
