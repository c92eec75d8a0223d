// Stand-in for Firebase datatransport SQLite event store internals (com.google.android.datatransport:transport-runtime, not served): only the members the app's folded code calls (it has no caller in the app).
package transport;

import java.util.Map;

public abstract class TransportEvent {
    public static final class Encoding {
        public final String name;

        public Encoding(String name) {
            this.name = name;
        }
    }

    public static final class EncodedPayload {
        public final Encoding encoding;
        public final byte[] bytes;

        public EncodedPayload(Encoding encoding, byte[] bytes) {
            // Nulls are kept here, whereas the library's EncodedPayload throws
            // NullPointerException for a null encoding or bytes.
            this.encoding = encoding;
            this.bytes = bytes;
        }
    }

    public abstract String getTransportName();

    public abstract EncodedPayload getEncodedPayload();

    public abstract long getEventMillis();

    public abstract long getUptimeMillis();

    public abstract Integer getCode();

    public abstract Map<String, String> getMetadata();
}
