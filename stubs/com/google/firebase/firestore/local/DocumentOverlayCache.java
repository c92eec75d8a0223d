// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.firestore.local;

public interface DocumentOverlayCache {
}
