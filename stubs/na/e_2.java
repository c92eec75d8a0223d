// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package na;

/** DocumentReference (local). */
public class e_2 {
    public e_2(int targetId, oa.i_2 key) {
    }
}
