// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** A missing document answers with a snapshot whose exists() is false, as Firestore does. */
    public Task<DocumentSnapshot> get() {
        // The task is already complete when returned, where Firestore answers later from its cache
        // or the server.
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        try {
            source.setResult(new DocumentSnapshot(this, firestore.node(path)));
        } catch (Exception e) {
            source.setException(new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.UNAVAILABLE, e));
        }
        return source.getTask();
    }
}
