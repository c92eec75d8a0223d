// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package la;

import java.util.HashMap;

/** SyncEngine: a = local store, b = remote store, c = query views. */
public class e0_2 {
    public static class RemoteStore {
        public void c(na.q1_2 targetData) {
        }
    }

    public na.q_2 a;
    public RemoteStore b;
    public HashMap c = new HashMap();

    public void g(String method) {
    }

    public void i(a0_2 query, boolean shouldListenToRemote) {
    }
}
