// Stand-in for gRPC internals used by Firestore (io.grpc, not served): only the members the app's folded code calls (it has no caller in the app).
package ue;

import java.util.BitSet;

/** Metadata: b = size, e(i) = name bytes, c(key) = get; d = the ASCII marshaller. */
public class p0_2 {
    public interface c_2<T> {
    }

    public static class d_2 {
        public static final BitSet d = new BitSet();
    }

    public static class b_2<T> {
        public b_2(String name, c_2<T> marshaller) {
        }
    }

    public static final c_2<String> d = new c_2<String>() {
    };

    public int b;

    public byte[] e(int index) {
        return new byte[0];
    }

    public Object c(b_2<?> key) {
        return null;
    }
}
