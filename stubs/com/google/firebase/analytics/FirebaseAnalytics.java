// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): events
// are written to the log instead of being uploaded.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** The app's save-event call (logEvent): the bundle's first key names the event ("curve_save"). */
    public void a(Bundle params) {
        String name = params.keySet().isEmpty() ? "event" : params.keySet().iterator().next();
        Log.i("FirebaseAnalytics", "logEvent " + name + " " + params);
    }
}
