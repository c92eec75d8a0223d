// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package firestoreutil;

/** Firestore's internal assertions. */
public final class Assert {
    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
