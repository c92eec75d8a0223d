// Stand-in for Google Mobile Ads SDK internals (play-services-ads, not served): only the members the app's folded code calls (it has no caller in the app).
package binder;

import android.os.IBinder;
import android.os.IInterface;

public interface RemoteObject extends IInterface {
    abstract class Stub {
        /**
         * Always null; a generated AIDL stub returns a proxy for any non-null binder.
         */
        public static RemoteObject asInterface(IBinder binder) {
            return null;
        }
    }
}
