// Stand-in for a Firestore remote-layer internal (its AbstractStream and Datastore are in
// com/google/firebase/firestore/remote) that branch 6 of app/runnables/CompositeRunnable.java
// hands a gRPC status (ue.l0_2). Only the called member.
package ra;

public class s_2 {
    public void a(ue.l0_2 status) {
    }
}
