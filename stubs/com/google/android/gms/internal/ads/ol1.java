// Stand-in for a Google Mobile Ads internal app-info source (SDK class ol1; used by the folded
// ll1.java; the SDK is not served): a = the context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ol1 {
    public final Context a;

    public ol1(Context context) {
        this.a = context;
    }
}
