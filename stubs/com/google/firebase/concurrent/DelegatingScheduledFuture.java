// Stand-in for Firebase components/concurrency internals (com.google.firebase:firebase-common, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.concurrent;

public class DelegatingScheduledFuture {
    public interface Completer {
    }

    /** The completer bound to its future (this$0). */
    public static class BoundCompleter implements Completer {
        public DelegatingScheduledFuture this$0;
    }

    /**
     * Always false here; Firebase's future completes exceptionally.
     */
    public boolean setException(Throwable t) {
        return false;
    }
}
