// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package na;

import java.util.List;

/** SQLiteMutationQueue; h() = all mutation batches. */
public class b1_2 implements d0_2 {
    public List h() {
        return new java.util.ArrayList();
    }
}
