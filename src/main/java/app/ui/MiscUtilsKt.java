/*
 * Static helpers with no shared state: an index shift, mode names, string joins, a one-entry
 * service iterator, a binder read from a parcel and a zero check.
 */
package app.ui;

import android.os.Parcel;

import binder.RemoteObject;

import com.google.android.gms.internal.ads.yh;

import providers.DefaultServiceFactory;

import app.runtime.NullChecks;

import spi.ServiceFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class MiscUtilsKt {
    /**
     * Maps 0 through 4 to 1 through 5, and any other value to 0. For example, 2 gives 3 and -1
     * gives 0.
     */
    public static int toPriorityIndex(int i) {
        if (i == 0) return 1;
        if (i == 1) return 2;
        if (i == 2) return 3;
        if (i == 3) return 4;
        return i != 4 ? 0 : 5;
    }

    /**
     * 1 gives "BASE" and 2 gives "REALTIME". Any other value reaches throw null and raises
     * NullPointerException.
     */
    public static String getModeName(int i) {
        if (i != 1) {
            if (i != 2) throw null;
            return "REALTIME";
        }
        return "BASE";
    }

    /**
     * i counts from the end, so 1 gives the last item. 0, or a value above the size, throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList arrayList, int i) {
        return arrayList.get(arrayList.size() - i);
    }

    public static String concat3(String a1, String a2, String a3) {
        StringBuilder sb = new StringBuilder(a1);
        sb.append(a2);
        sb.append(a3);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending.
     */
    public static StringBuilder concat5(String a1, String a2, String a3, String a4, String a5) {
        StringBuilder sb = new StringBuilder(a1);
        sb.append(a2);
        sb.append(a3);
        sb.append(a4);
        sb.append(a5);
        return sb;
    }

    public static Iterator loadServices() {
        try {
            // The iterator always yields exactly one DefaultServiceFactory.
            return Arrays.asList(new ServiceFactory[]{new DefaultServiceFactory()}).iterator();
        } catch (Throwable th) {
            // Any Throwable raised while building the list is rethrown as
            // ServiceConfigurationError, with the cause kept.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static RemoteObject readBinderInterface(Parcel parcel1, Parcel parcel2) {
        // The binder is read from parcel1 before parcel2 is handed on.
        RemoteObject iHiddenInterface = RemoteObject.Stub.asInterface(parcel1.readStrongBinder());
        yh.b(parcel2);
        return iHiddenInterface;
    }

    public static void checkNotNull(int i) {
        // Only zero throws. Any other int returns without effect.
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException();
            NullChecks.reportNullPointer(nullPointerException, NullChecks.class.getName());
            throw nullPointerException;
        }
    }
}
