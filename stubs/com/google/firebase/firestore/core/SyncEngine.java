// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.TargetData;

import java.util.HashMap;

/** b = remote store, c = query views. */
public class SyncEngine {
    public static class RemoteStore {
        public void c(TargetData targetData) {
        }
    }

    public LocalStore localStore;
    public RemoteStore b;
    public HashMap c = new HashMap();

    public void g(String method) {
    }

    public void i(Query query, boolean shouldListenToRemote) {
    }
}
