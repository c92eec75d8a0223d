/*
 * Concrete binding for the single_color layout. The public constructor collects the layout's
 * tagged and id'd views into an array via mapBindings, hands two image views up to
 * ColorFilterBaseBinding, tags the root and marks itself dirty. The layout has no variables and no
 * observed fields, so the only state is mDirtyFlags: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.text.curvetextonphoto.R;

public final class ColorFilterBinding extends ColorFilterBaseBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root layout read in the
   * constructor, so the ids start at 1.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.mCardFilter, 1);
    viewIdMap.put(R.id.whiteColorIndicator, 2);
    viewIdMap.put(R.id.colorHoldingImageView, 3);
    viewIdMap.put(R.id.colorSelectionIndicator, 4);
  }

  /**
   * -1 has every bit set, so the binding already counts as dirty before the constructor's
   * invalidateAll narrows the value to 1.
   */
  public long mDirtyFlags = -1;

  public ColorFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root slot plus the four ids in viewIdMap; the private constructor reads slots 0
    // through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private ColorFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (colorHoldingImageView) becomes firstImage and slot 4 (colorSelectionIndicator)
    // becomes secondImage; a view of another type under either id throws ClassCastException here.
    super(bindingComponent, root, (android.widget.ImageView) bindings[3],
        (android.widget.ImageView) bindings[4]
        );
    // Only type-checked; these views are not kept.
    ConstraintLayout cardFilter = (ConstraintLayout) bindings[1];
    ImageView whiteColorIndicator = (ImageView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view, so the runtime can later find the binding from that
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a rebind, which ends in executeBindings; here that only clears the flag.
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
      // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
