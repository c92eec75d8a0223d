// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

/**
 * Not Iterable, unlike Firestore's QuerySnapshot.
 */
public class QuerySnapshot {
    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<DocumentSnapshot>(documents);
    }
}
