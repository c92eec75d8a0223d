/*
 * Data binding for one template cell. Its root, selection mark and template picture are passed to
 * the ThreeViewBaseBinding constructor. The layout declares no expressions, so binding only sets a
 * dirty flag in invalidateAll and clears it in executeBindings. sViewsWithIds tells the shared
 * mapBindings pass which array slot each view id fills. The static mapBindings and the public
 * setRootTag let the app's mapper reach calls that ViewDataBinding keeps protected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.text.curvetextonphoto.R;

public final class SingleTemplateBinding extends ThreeViewBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root; slot 1 the selection mark, slot 2 the template picture.
    sViewsWithIds.put(R.id.mIVTemplateSelection, 1);
    sViewsWithIds.put(R.id.mIVTemplateImage, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true from construction until
   * executeBindings first runs.
   */
  public long mDirtyFlags = -1;

  public SingleTemplateBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
      ImageView firstImage, ImageView secondImage) {
    super(bindingComponent, root, rootLayout, firstImage, secondImage);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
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
      mDirtyFlags = 0;
    }
  }

  /** Lets the app's DataBinderMapperImpl map the views of this layout (protected in ViewDataBinding). */
  public static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent, View root,
      int numBindings, androidx.databinding.ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    // Walks the view tree from root and places each view whose id is in viewsWithIds at that slot
    // of the returned array. The root takes slot 0, so numBindings must be at least 3 for slots 0
    // to 2.
    return androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }

  @Override
  public void setRootTag(View view) {
    super.setRootTag(view);
  }
}
