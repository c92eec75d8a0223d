/*
 * Binds the image_editor_fragment layout by forwarding the binding component and root view
 * unchanged to RootOnlyBinding.
 */
package app.databinding;

import android.view.View;

/** Data binding of image_editor_fragment.xml: its root only. */
public class ImageEditorFragmentBinding extends RootOnlyBinding {
  public ImageEditorFragmentBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
