// Stand-in for gRPC internals used by Firestore (io.grpc, not served): only the members the app's folded code calls (it has no caller in the app).
package rpc;

public class Status {
}
