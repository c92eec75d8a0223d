/*
 * Forwards each lifecycle call to a. M3 and N1 additionally post an0.a or bn0.a to b, always after
 * the delegate has run.
 */
package com.google.android.gms.internal.ads;

import adcallbacks.AdLifecycleListener;

public final class oo0 implements AdLifecycleListener {
    public final nk0 a;
    public final cn0 b;

    public oo0(nk0 delegate, cn0 eventSink) {
        this.a = delegate;
        this.b = eventSink;
    }

    @Override
    public final void I3() {
        a.I3();
    }

    @Override
    public final void M3(int i) {
        a.M3(i);
        // Posted after a.M3(i) returns, so a throw from the delegate skips the post.
        b.b0(an0.a);
    }

    @Override
    public final void N1() {
        a.N1();
        b.b0(bn0.a);
    }

    @Override
    public final void U3() {
        a.U3();
    }

    @Override
    public final void W1() {
        a.W1();
    }

    @Override
    public final void l4() {
        a.l4();
    }
}
