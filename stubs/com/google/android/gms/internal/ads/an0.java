// Stand-in for a Google Mobile Ads internal event (SDK class an0; used by the folded oo0.java; the
// SDK is not served).
package com.google.android.gms.internal.ads;

public final class an0 implements cn0.Event {
    public static final an0 a = new an0();

    @Override
    public void a(Object listener) {
    }
}
