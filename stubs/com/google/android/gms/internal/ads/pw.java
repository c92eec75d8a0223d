// Stand-in for the Google Mobile Ads mediation adapter creator (SDK class pw; the SDK is not
// served): the stand-in has no adapters to create.
package com.google.android.gms.internal.ads;

public final class pw {
}
