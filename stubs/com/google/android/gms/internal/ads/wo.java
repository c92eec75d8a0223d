// Stand-in for the Google Mobile Ads client flags (SDK class wo; the SDK is not served):
// e() is the flag value; a/b = background initialization, d = background app-open load (off).
package com.google.android.gms.internal.ads;

public final class wo {
    public static final wo a = new wo(Boolean.FALSE);
    public static final wo b = new wo(Boolean.FALSE);
    public static final wo d = new wo(Boolean.FALSE);

    private final Object value;

    private wo(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
