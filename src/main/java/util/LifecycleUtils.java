/*
 * Static forwarder to ViewBindings.findChildViewById, which returns the view with the given id
 * under rootView, or null when none has it.
 */
package util;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/** Child view lookup used by the hand-written view bindings (same as androidx ViewBindings). */
public final class LifecycleUtils {
  private LifecycleUtils() {
  }

  @Nullable
  public static View findChildViewById(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
