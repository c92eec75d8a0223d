// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package na;

import java.util.Set;

/** RemoteDocumentCache; g = getAll. */
public class j0_2 {
    public Object g(Set keys) {
        return new java.util.HashMap();
    }
}
