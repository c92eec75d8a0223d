// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.firestore.local;

import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.model.DocumentKey;

/** a = target id, b = whether from cache. */
public class LocalViewChanges {
    public int a;
    public boolean b;
    public ImmutableSortedSet<DocumentKey> added;
    public ImmutableSortedSet<DocumentKey> removed;
}
