// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members folded first-commit code calls (it has no caller in the app).
package sa;

/** Logger; a = debug. */
public final class k_2 {
    public static void a(String tag, String format, Object... args) {
        android.util.Log.d(tag, String.format(format, args));
    }
}
