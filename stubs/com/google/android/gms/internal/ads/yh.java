// Stand-in for the Google Mobile Ads AIDL parcel helper (SDK class yh; the SDK is not served):
// b = after a read, no unread data may be left in the reply parcel.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class yh {
    private yh() {
    }

    public static void b(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
