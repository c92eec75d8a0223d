// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package la;

/** QueryListener. */
public class b0_2 {
    public a0_2 a;
    public boolean d;
    public y_2 e;
    public i0_2 f;

    public boolean a() {
        return false;
    }

    public boolean b(i0_2 snapshot) {
        return false;
    }

    public void c(i0_2 snapshot) {
    }

    public boolean d(i0_2 snapshot, y_2 onlineState) {
        return false;
    }
}
