// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    /** Reads every document of the collection, in the catalogue's order. */
    public Task<QuerySnapshot> get() {
        // Completes before returning, with documents in JSON key order; Firestore answers later
        // and orders results by document ID.
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        try {
            JSONObject collection = firestore.node(path);
            List<QueryDocumentSnapshot> documents = new ArrayList<>();
            if (collection != null) {
                for (Iterator<String> ids = collection.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    DocumentReference ref = document(id);
                    documents.add(new QueryDocumentSnapshot(ref, collection.getJSONObject(id)));
                }
            }
            source.setResult(new QuerySnapshot(documents));
        } catch (Exception e) {
            source.setException(new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.UNAVAILABLE, e));
        }
        return source.getTask();
    }
}
