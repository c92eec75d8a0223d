// Stand-in for gRPC internals used by Firestore (io.grpc, not served): only the members the app's folded code calls (it has no caller in the app).
package rpc;

import java.util.BitSet;

/** b = size, e(i) = the name bytes of entry i. */
public class Metadata {
    public interface AsciiMarshaller<T> {
    }

    public static class d_2 {
        public static final BitSet d = new BitSet();
    }

    public static class AsciiKey<T> {
        public AsciiKey(String name, AsciiMarshaller<T> marshaller) {
        }
    }

    public static final AsciiMarshaller<String> ASCII_STRING_MARSHALLER = new AsciiMarshaller<String>() {
    };

    public int b;

    public byte[] e(int index) {
        return new byte[0];
    }

    /**
     * Always null here, whereas gRPC's Metadata.get returns the last value stored under the key.
     */
    public Object get(AsciiKey<?> key) {
        return null;
    }
}
