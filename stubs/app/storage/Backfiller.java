// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package app.storage;

import app.support.TaskQueue;

/** IndexBackfiller. */
public class Backfiller {
    public static final long RESCHEDULE_DELAY = 60000L;

    public static class Persistence {
        public Object runTransaction(String name, Object action) {
            return 0;
        }
    }

    public static class Scheduler {
        public Backfiller outer;
        /**
         * Skips action and returns 0; Firestore runs it in a transaction and returns its result.
         */
        public TaskQueue queue;
    }

    public Persistence persistence;
}
