// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.firestore.core;

import java.util.ArrayList;
import java.util.HashMap;

/** b = the query listener infos by query. */
public class EventManager {
    public enum ListenerSetupAction { INITIALIZE_LOCAL_LISTEN_AND_REQUIRE_WATCH_CONNECTION, INITIALIZE_LOCAL_LISTEN_ONLY, REQUIRE_WATCH_CONNECTION_ONLY, NO_ACTION_REQUIRED }

    /** a = the query's listeners. */
    public static class QueryListenersInfo {
        public final ArrayList<QueryListener> a = new ArrayList<>();
        public ViewSnapshot viewSnapshot;
    }

    public SyncEngine syncEngine;
    public HashMap b = new HashMap();
    public OnlineState onlineState;

    public void b() {
    }
}
