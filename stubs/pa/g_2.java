// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package pa;

import java.util.Collection;

/** MutationBatch; a() = keys. */
public class g_2 {
    public Collection a() {
        return java.util.Collections.emptySet();
    }
}
