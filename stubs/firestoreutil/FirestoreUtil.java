// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package firestoreutil;

import com.google.firebase.firestore.FirebaseFirestoreException;

public final class FirestoreUtil {
    public static int defaultValue;

    public static Exception exceptionFromStatus(Object status) {
        // Always code UNKNOWN here, while Firestore takes the code from the gRPC status.
        return new FirebaseFirestoreException(String.valueOf(status), FirebaseFirestoreException.Code.UNKNOWN);
    }
}
