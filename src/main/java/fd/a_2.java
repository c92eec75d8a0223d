// The app's MobileAds initialization listener (minified fd.a_2), which MyApplication hands to
// MobileAds.initialize: it logs the completion.
package fd;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class a_2 implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("MyApplication", "Mobile Ads initialized.");
    }
}
