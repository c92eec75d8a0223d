// Stand-in for the Google Mobile Ads background initialization runnable (w5.p2_2; the
// SDK is not served).
package w5;

import android.content.Context;

public final class p2_2 implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public p2_2(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
