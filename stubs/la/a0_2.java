// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package la;

/** Query; g() = toTarget(). */
public class a0_2 {
    public Object g() {
        return this;
    }
}
