// Stand-in for gRPC internals used by Firestore (io.grpc, not served): only the members folded first-commit code calls (it has no caller in the app).
package ue;

/** Status. */
public class l0_2 {
}
