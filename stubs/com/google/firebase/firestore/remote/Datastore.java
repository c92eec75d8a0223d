// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.firestore.remote;

import java.util.Set;

public class Datastore {
    /** The response headers that may be logged. */
    public static final Set<String> ALLOWED_HEADERS = new java.util.HashSet<>(java.util.Arrays.asList("date", "x-google-backends", "x-google-netmon-label", "x-google-service", "x-google-gfe-request-trace"));
}
