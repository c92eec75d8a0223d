// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package app.support;

/** AsyncQueue. */
public class TaskQueue {
    public enum DelayKind { INDEX_BACKFILL }

    /**
     * Never runs task; Firestore's AsyncQueue runs it after the delay.
     */
    public void enqueueAfterDelay(DelayKind kind, long delayMillis, Runnable task) {
    }
}
