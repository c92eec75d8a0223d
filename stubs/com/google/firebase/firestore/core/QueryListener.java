// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.firestore.core;

public class QueryListener {
    public Query query;
    public boolean d;
    public OnlineState onlineState;
    public ViewSnapshot f;

    public boolean a() {
        return false;
    }

    public boolean b(ViewSnapshot snapshot) {
        return false;
    }

    public void c(ViewSnapshot snapshot) {
    }

    public boolean d(ViewSnapshot snapshot, OnlineState onlineState) {
        return false;
    }
}
