// Stand-in for Google Mobile Ads internal helpers (SDK class n0_2; used by the folded ll.java and
// ll1.java; the SDK is not served): k = code to enum number (0 = unknown), m = app info record.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class n0_2 {
    private n0_2() {
    }

    public static int k(int code) {
        return code >= 0 && code <= 2 ? code + 1 : 0;
    }

    public static Object m(Context context, String packageName, String versionCode) {
        return packageName + ":" + versionCode;
    }
}
