// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members folded first-commit code calls (it has no caller in the app).
package sa;

import java.util.concurrent.Semaphore;

/** ThrottledForwardingExecutor. */
public class d_2 {
    public Semaphore a = new Semaphore(1);
}
