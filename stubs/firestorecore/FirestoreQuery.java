// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package firestorecore;

import firestoremodel.FirestoreDocument;

/** DocumentSnapshot internals. */
public class FirestoreQuery {
    /**
     * Stores nothing, unlike Firestore's DocumentSnapshot, which keeps each argument.
     */
    public FirestoreQuery(Object firestore, Object key, FirestoreDocument document, boolean fromCache, boolean hasPendingWrites) {
    }
}
