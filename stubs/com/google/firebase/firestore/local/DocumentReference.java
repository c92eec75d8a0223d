// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.DocumentKey;

/** A document key held for a target id. */
public class DocumentReference {
    /**
     * Keeps neither argument, unlike Firestore's class.
     */
    public DocumentReference(int targetId, DocumentKey key) {
    }
}
