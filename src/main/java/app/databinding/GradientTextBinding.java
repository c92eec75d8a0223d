/*
 * Concrete binding for the rv_gradient_text_layout layout. The public constructor maps the
 * layout's views into an array, passes two image views to GradientBaseBinding, tags the root and
 * marks itself dirty. With no variables or observed fields, mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.text.curvetextonphoto.R;

public final class GradientTextBinding extends GradientBaseBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root layout, so the ids
   * start at 1.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.linearTextBorder, 1);
    viewIdMap.put(R.id.txtGradientColorText, 2);
    viewIdMap.put(R.id.txtGradientColorIndicator, 3);
  }

  /**
   * -1 has every bit set, so the binding is dirty even before the constructor narrows the value to
   * 1.
   */
  public long mDirtyFlags = -1;

  public GradientTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root slot plus the three mapped ids; the private constructor reads slots 0 through
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private GradientTextBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 (txtGradientColorIndicator) becomes firstImage and slot 2 (txtGradientColorText)
    // becomes secondImage, the reverse of their order in viewIdMap; a non-ImageView in either slot
    // throws ClassCastException.
    super(bindingComponent, root, (android.widget.ImageView) bindings[3],
        (android.widget.ImageView) bindings[2]
        );
    // Only type-checked; this view is not kept.
    ConstraintLayout linearTextBorder = (ConstraintLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view, so the runtime can later find the binding from the
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a rebind that ends in executeBindings, which here only clears the flag.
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
      // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
