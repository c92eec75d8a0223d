// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members folded first-commit code calls (it has no caller in the app).
package ra;

import java.util.Set;

/** Datastore; e = the allow-listed response headers to log. */
public class i_2 {
    public static final Set<String> e = new java.util.HashSet<>(java.util.Arrays.asList("date", "x-google-backends", "x-google-netmon-label", "x-google-service", "x-google-gfe-request-trace"));
}
