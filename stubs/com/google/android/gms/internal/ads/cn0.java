// Stand-in for a Google Mobile Ads internal event sink (SDK class cn0; used by the folded oo0.java;
// the SDK is not served): b0 hands an event to every listener.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class cn0 {
    public interface Event {
        void a(Object listener);
    }

    private final List<Object> listeners = new ArrayList<>();

    public void b0(Event event) {
        for (Object listener : listeners) {
            event.a(listener);
        }
    }
}
