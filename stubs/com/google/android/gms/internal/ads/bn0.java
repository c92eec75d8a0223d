// Stand-in for a Google Mobile Ads internal event (SDK class bn0; used by the folded oo0.java; the
// SDK is not served).
package com.google.android.gms.internal.ads;

public final class bn0 implements cn0.Event {
    public static final bn0 a = new bn0();

    @Override
    public void a(Object listener) {
    }
}
