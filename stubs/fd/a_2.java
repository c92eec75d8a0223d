// Stand-in for the app's minified MobileAds initialization listener (fd.a_2; its body is not in
// the first commit): it logs the completion.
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
