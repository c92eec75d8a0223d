// Stand-in for the Google Mobile Ads executors (SDK class k50; the SDK is not served).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class k50 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newCachedThreadPool();

    private k50() {
    }
}
