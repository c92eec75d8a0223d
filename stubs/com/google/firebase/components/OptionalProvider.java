// Stand-in for Firebase components/concurrency internals (com.google.firebase:firebase-common, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalProvider {
    /** Marks a value not yet provided. */
    public static final Provider EMPTY_PROVIDER = new Provider() {
    };

    public Deferred.DeferredHandler handler;
    public Provider delegate = EMPTY_PROVIDER;
}
