// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.firestore;

/** DocumentReference internals: a = key, b = firestore. */
public class a_2 {
    public Object a;
    public Object b;
}
