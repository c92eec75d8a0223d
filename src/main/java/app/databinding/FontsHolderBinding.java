/*
 * Binds the fonts_holder layout by passing the binding component and root view straight to
 * RootOnlyBinding.
 */
package app.databinding;

import android.view.View;

/** Data binding of fonts_holder.xml: its root only. */
public class FontsHolderBinding extends RootOnlyBinding {
  public FontsHolderBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
