/*
 * Callable that reads this app's own package info and passes the context, the package name and the
 * version code as decimal text to n0_2.m, returning its result.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

public final class ll1 implements Callable {
    public final ol1 a;

    public ll1(ol1 source) {
        this.a = source;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        Context context = this.a.a;
        // With flags 0 only basic info is fetched. A NameNotFoundException propagates out of
        // call().
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return n0_2.m(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
    }
}
