// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.firestore.local;

/** Two sorted sets of the same references (a and b), kept in step. */
public class ReferenceSet {
    public Object a;
    public Object b;
}
