/*
 * Reuses RootOnlyBinding's single dirty flag, so only the root view is tagged and nothing is
 * bound.
 */
package app.databinding;

import android.view.View;

/** Data binding of tools_holder.xml: its root only. */
public class ToolsHolderBinding extends RootOnlyBinding {
  public ToolsHolderBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
