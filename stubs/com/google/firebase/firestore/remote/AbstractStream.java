// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.firestore.remote;

public class AbstractStream {
    /** The stream's observer, bound to its stream (this$0). */
    public static class StreamObserver {
        public AbstractStream this$0;
    }
}
