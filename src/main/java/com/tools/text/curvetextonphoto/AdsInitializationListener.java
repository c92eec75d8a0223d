// The app's MobileAds initialization listener, which MyApplication hands to the Mobile Ads start:
// it logs the completion.
package com.tools.text.curvetextonphoto;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * It receives one call when initialisation finishes; the status with each adapter's state is left
 * unread.
 */
public final class AdsInitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // Logs under the application's tag, not this class's name.
        Log.d("MyApplication", "Mobile Ads initialized.");
    }
}
