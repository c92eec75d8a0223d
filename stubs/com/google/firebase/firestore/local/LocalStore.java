// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.firestore.local;

import android.util.SparseArray;

import com.google.firebase.firestore.model.DocumentKey;

public class LocalStore {
    public static int n;

    public static class Persistence {
        public ReferenceDelegate q() {
            return new ReferenceDelegate();
        }
    }

    public static class ReferenceDelegate {
        public void d(DocumentKey key) {
        }
    }

    public static class TargetCache {
        public void h(TargetData targetData) {
        }
    }

    public Persistence a;
    public ReferenceSet h;
    public TargetCache i;
    public SparseArray<TargetData> j = new SparseArray<>();

    public TargetData a(Object target) {
        return null;
    }

    public static boolean d(TargetData oldData, TargetData newData, Object change) {
        return false;
    }
}
