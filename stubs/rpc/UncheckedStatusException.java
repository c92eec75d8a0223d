// Stand-in for gRPC internals used by Firestore (io.grpc, not served): only the members the app's folded code calls (it has no caller in the app).
package rpc;

public class UncheckedStatusException extends RuntimeException {
    public final Object status;

    /**
     * Message and cause stay null here, whereas gRPC's StatusRuntimeException derives both from
     * the status.
     */
    public UncheckedStatusException(Object status) {
        this.status = status;
    }
}
