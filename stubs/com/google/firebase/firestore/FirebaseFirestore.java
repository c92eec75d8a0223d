// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): a small
// read-only store that answers from the catalogue the app ships in assets/firestore.json.
// The file is a map of collections: {"<collection>": {"<docId>": {"fields": {...},
// "collections": {"<sub>": {...}}}}}.
package com.google.firebase.firestore;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class FirebaseFirestore {
    static final String ASSET = "firestore.json";
    private static FirebaseFirestore instance;

    private final Context context;
    private JSONObject root;

    private FirebaseFirestore(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /**
     * Unlike Firestore, which throws for a null path or one with an even number of segments, this
     * stub builds the reference without any check.
     */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** The catalogue, read once; null children mean an empty collection or a missing document. */
    synchronized JSONObject root() throws Exception {
        if (root == null) {
            try (InputStream in = context.getAssets().open(ASSET)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                root = new JSONObject(out.toString("UTF-8"));
            }
        }
        return root;
    }

    /** Walks collection/doc/collection/... and returns the node: a collection map or a document. */
    JSONObject node(String path) throws Exception {
        JSONObject current = root();
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length && current != null; i++) {
            if (i % 2 == 0) {
                current = i == 0 ? current.optJSONObject(parts[i])
                        : optCollections(current).optJSONObject(parts[i]);
            } else {
                current = current.optJSONObject(parts[i]);
            }
        }
        return current;
    }

    private static JSONObject optCollections(JSONObject document) {
        JSONObject collections = document.optJSONObject("collections");
        return collections != null ? collections : new JSONObject();
    }
}
