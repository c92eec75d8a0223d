// Stand-in for the Google Mobile Ads flag keys (SDK class jn; the SDK is not served):
// a(Context) loads the flags; J9 = initialize on a background thread, K9 = app-open load on a
// background thread (both off in the stand-in).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class jn {
    public static final jn J9 = new jn("gads:init_on_bg_thread", Boolean.FALSE);
    public static final jn K9 = new jn("gads:app_open_bg_thread", Boolean.FALSE);

    public final String key;
    public final Object defaultValue;

    private jn(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static void a(Context context) {
    }
}
