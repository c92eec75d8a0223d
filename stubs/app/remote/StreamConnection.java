// Stand-in for Cloud Firestore internals (com.google.firebase:firebase-firestore, not served): only the members the app's folded code calls (it has no caller in the app).
package app.remote;

/** AbstractStream. */
public class StreamConnection {
    public StreamState state = StreamState.Initial;

    public boolean isOpen() {
        return state == StreamState.Open || state == StreamState.Healthy;
    }
}
