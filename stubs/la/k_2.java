// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package la;

import java.util.ArrayList;
import java.util.HashMap;

/** EventManager. */
public class k_2 {
    public enum c_2 { INITIALIZE_LOCAL_LISTEN_AND_REQUIRE_WATCH_CONNECTION, INITIALIZE_LOCAL_LISTEN_ONLY, REQUIRE_WATCH_CONNECTION_ONLY, NO_ACTION_REQUIRED }

    /** QueryListenersInfo. */
    public static class d_2 {
        public final ArrayList<b0_2> a = new ArrayList<>();
        public i0_2 b;
    }

    public e0_2 a;
    public HashMap b = new HashMap();
    public y_2 d;

    public void b() {
    }
}
