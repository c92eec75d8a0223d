// Stand-in for Firebase datatransport SQLite event store internals (com.google.android.datatransport:transport-runtime, not served): only the members the app's folded code calls (it has no caller in the app).
package metrics;

public class DroppedLogEvent {
    public enum DropReason { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }
}
