/*
 * Binds the color_holder_big layout by forwarding the binding component and root view unchanged to
 * RootOnlyBinding.
 */
package app.databinding;

import android.view.View;

/** Data binding of color_holder_big.xml: its root only. */
public class ColorHolderBigBinding extends RootOnlyBinding {
  public ColorHolderBigBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
