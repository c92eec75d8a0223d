// Stand-in for the Google Mobile Ads second-executor initialization runnable (minified w5.q2_2; the
// SDK is not served).
package w5;

import android.content.Context;

public final class q2_2 implements Runnable {
    private final s2_2 manager;
    private final Context context;

    public q2_2(s2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
