// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members folded first-commit code calls (it has no caller in the app).
package com.google.android.gms.internal.measurement;

/** ReferenceSet: two sorted sets kept in step. */
public class m0_2 {
    public Object a;
    public Object b;
}
