// Stand-in for Firebase components/concurrency internals (com.google.firebase:firebase-common, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
