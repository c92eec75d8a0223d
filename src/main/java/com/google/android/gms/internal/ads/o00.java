/*
 * Two error-report callbacks, each taking a throwable and text. h also takes a float.
 */
package com.google.android.gms.internal.ads;

public interface o00 {
    void h(Throwable e, String str, float f);

    void k(Throwable e, String str);
}
