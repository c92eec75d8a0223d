// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.SnapshotVersion;

public class TargetData {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public SnapshotVersion e;
    public SnapshotVersion f;
    public Object g;
    public Object h;

    public TargetData(Object a, Object b, Object c, Object d, SnapshotVersion e, SnapshotVersion f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
