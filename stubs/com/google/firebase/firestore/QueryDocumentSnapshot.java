// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): a document
// of a query result, which always exists.
package com.google.firebase.firestore;

import org.json.JSONObject;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, JSONObject node) {
        super(reference, node);
    }
}
