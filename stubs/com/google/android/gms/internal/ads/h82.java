// Stand-in for a Google Mobile Ads internal enum-verifier interface (SDK class h82; used by the
// folded ll.java; the SDK is not served).
package com.google.android.gms.internal.ads;

public interface h82 {
    boolean a(int code);
}
