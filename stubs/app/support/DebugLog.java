// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package app.support;

/** Logger. */
public final class DebugLog {
    public static void debug(String tag, String format, Object... args) {
        // Always logs, unlike Firestore's Logger, which drops debug output by default.
        android.util.Log.d(tag, String.format(format, args));
    }
}
