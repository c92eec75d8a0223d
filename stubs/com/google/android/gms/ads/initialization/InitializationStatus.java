// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (Google Mobile Ads
// SDK, not served): what the initialization listener is handed; the app reads nothing from it.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
