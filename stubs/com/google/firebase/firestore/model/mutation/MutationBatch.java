// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.firestore.model.mutation;

import java.util.Collection;

/** a() = keys. */
public class MutationBatch {
    public Collection a() {
        return java.util.Collections.emptySet();
    }
}
