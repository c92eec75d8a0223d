/*
 * Accepts a code whenever n0_2.k maps it to a nonzero value.
 */
package com.google.android.gms.internal.ads;

public final class ll implements h82 {
    public static final ll a = new ll();

    @Override
    public final boolean a(int code) {
        return n0_2.k(code) != 0;
    }
}
