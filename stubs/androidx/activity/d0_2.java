// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members folded first-commit code calls (it has no caller in the app).
package androidx.activity;

import java.util.Collections;
import java.util.List;

/** R8-merged statics: U = Firestore Assert.hardAssert, d0 = Kotlin listOf(element). */
public final class d0_2 {
    public static void U(boolean condition, String format, Object... args) {
        if (!condition) throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }

    public static <T> List<T> d0(T element) {
        return Collections.singletonList(element);
    }
}
