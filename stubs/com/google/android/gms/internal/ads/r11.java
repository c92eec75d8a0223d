// Stand-in for a Google Mobile Ads internal dialog owner (SDK class r11; used by the folded
// l11.java; the SDK is not served): f = its logger, h = its request id, s4 = report an event.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.Map;

public class r11 {
    public final EventLog f = new EventLog();
    public String h;

    public void s4(String requestId, String event, Map parameters) {
        Log.d("Ads", event + " " + requestId + " " + parameters);
    }

    public static final class EventLog {
        public void a(String requestId) {
            Log.d("Ads", "dialog closed " + requestId);
        }
    }
}
