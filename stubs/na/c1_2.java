// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package na;

/** Row consumer. */
public class c1_2 {
    public c1_2(int kind, Object target) {
    }
}
