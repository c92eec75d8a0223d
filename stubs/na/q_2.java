// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package na;

import android.util.SparseArray;

import com.google.firebase.firestore.local.ReferenceSet;

/** LocalStore. */
public class q_2 {
    public static int n;

    public static class Persistence {
        public ReferenceDelegate q() {
            return new ReferenceDelegate();
        }
    }

    public static class ReferenceDelegate {
        public void d(oa.i_2 key) {
        }
    }

    public static class TargetCache {
        public void h(q1_2 targetData) {
        }
    }

    public Persistence a;
    public ReferenceSet h;
    public TargetCache i;
    public SparseArray<q1_2> j = new SparseArray<>();

    public q1_2 a(Object target) {
        return null;
    }

    public static boolean d(q1_2 oldData, q1_2 newData, Object change) {
        return false;
    }
}
