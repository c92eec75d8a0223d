// Stand-in for Firebase Crashlytics internals (com.google.firebase:firebase-crashlytics, not served): only the members folded first-commit code calls (it has no caller in the app).
package t9;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Crashlytics Utils; a = the continuation executor. */
public final class s0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
