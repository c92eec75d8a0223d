// Stand-in for the Google Mobile Ads logger (SDK class t50; the SDK is not served).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class t50 {
    private static final String TAG = "Ads";

    private t50() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void h(Throwable error, String message) {
        Log.e(TAG, message, error);
    }
}
