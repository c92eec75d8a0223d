/*
 * Base data binding for layouts with nothing to bind, where all the work is one dirty flag.
 * invalidateAll sets the flag and asks for a rebind. executeBindings clears it. hasPendingBindings
 * reports whether a pass is still outstanding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Data binding of a layout that has no variables and no bound views besides its root. */
public abstract class RootOnlyBinding extends ViewDataBinding {
  public long mDirtyFlags;

  protected RootOnlyBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Clears the tag the inflated layout left on the root, then tags the root as belonging to this
    // binding.
    root.setTag(null);
    setRootTag(root);
    // All bits are set, so hasPendingBindings reports true until the first executeBindings clears
    // the flag.
    mDirtyFlags = -1L;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
