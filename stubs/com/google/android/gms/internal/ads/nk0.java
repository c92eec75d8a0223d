// Stand-in for a Google Mobile Ads internal overlay listener (SDK class nk0; the delegate of the
// folded oo0.java; the SDK is not served).
package com.google.android.gms.internal.ads;

import adcallbacks.AdLifecycleListener;

public interface nk0 extends AdLifecycleListener {
}
