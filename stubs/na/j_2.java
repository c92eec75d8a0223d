// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package na;

/** LocalDocumentsView; g = recalculate and save overlays. */
public class j_2 {
    public j_2(j0_2 remoteDocumentCache, d0_2 mutationQueue, b_2 overlayCache, i_2 indexManager) {
    }

    public void g(Object documents) {
    }
}
