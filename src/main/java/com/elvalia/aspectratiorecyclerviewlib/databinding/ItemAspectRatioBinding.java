/*
 * Binds one aspect-ratio list item to an AspectRatioItemViewState. Setting the view state or
 * invalidating sets a dirty bit and requests a rebind; executeBindings later takes and clears the
 * bits under the object lock and pushes size, label and colour onto the two views. The views are
 * looked up once, through mapBindings, into a three-slot array whose slot 0 is the root.
 */
package com.elvalia.aspectratiorecyclerviewlib.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.aspectratiorecyclerviewlib.R;
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.AspectRatioItemViewState;
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.binding.ViewGroupBindingAdapterKt;
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.extensions.ContextExtensionsKt;

public class ItemAspectRatioBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layoutAspectRatio, 1);
    sViewsWithIds.put(R.id.textViewAspectRatio, 2);
  }

  @NonNull
  public final RelativeLayout layoutAspectRatio;

  @NonNull
  public final TextView textViewAspectRatio;

  @Nullable
  private AspectRatioItemViewState mViewState;

  /**
   * Starts with every bit set, so the first executeBindings treats everything as changed.
   */
  private long mDirtyFlags = -1;

  public ItemAspectRatioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemAspectRatioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.layoutAspectRatio = (RelativeLayout) bindings[1];
    this.textViewAspectRatio = (TextView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewState(@Nullable AspectRatioItemViewState viewState) {
    this.mViewState = viewState;
    synchronized(this) {
      // Bit 0x1 marks the view state as changed; it is ORed in so a pending full invalidation is
      // kept.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public AspectRatioItemViewState getViewState() {
    return mViewState;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything, so plain assignment may replace whatever bits were
      // pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 1 is BR.viewState.
    if (1 == variableId) {
      setViewState((AspectRatioItemViewState) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so only setViewState and invalidateAll ever lead to a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing under the lock means a setViewState racing with this call leaves its
      // bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AspectRatioItemViewState viewState = mViewState;
    // 0x3 covers both the state bit and the full-rebind bit. With a null view state nothing is
    // touched and the views keep what they last showed.
    if ((dirtyFlags & 0x3L) != 0 && viewState != null) {
      ViewGroupBindingAdapterKt.setAspectSize(this.layoutAspectRatio, viewState);
      this.textViewAspectRatio.setText(viewState.getAspectRatio().getLabel());
      // The selected item shows the fetched accent colour on both its background and its label;
      // every other item is gray.
      int color = viewState.isSelected()
          ? ContextExtensionsKt.fetchAccentColor(getRoot().getContext()) : Color.GRAY;
      this.layoutAspectRatio.setBackgroundColor(color);
      this.textViewAspectRatio.setTextColor(color);
    }
  }
}
