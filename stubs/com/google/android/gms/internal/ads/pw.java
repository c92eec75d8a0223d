// Stand-in for the Google Mobile Ads mediation adapter creator (minified pw; the SDK is not
// served): the stand-in has no adapters to create.
package com.google.android.gms.internal.ads;

public final class pw {
}
