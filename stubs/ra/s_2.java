// Stand-in for a Firestore remote-layer internal (its AbstractStream and Datastore are in
// com/google/firebase/firestore/remote) that branch 6 of app/runnables/CompositeRunnable.java
// hands a gRPC status (rpc.Status). Only the called member.
package ra;

public class s_2 {
    public void a(rpc.Status status) {
    }
}
