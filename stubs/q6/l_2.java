// Stand-in for Play services Preconditions (minified q6.l_2; the SDK is not served):
// h = checkNotNull, c = checkMainThread.
package q6;

import android.os.Looper;

public final class l_2 {
    private l_2() {
    }

    public static <T> T h(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void c(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
