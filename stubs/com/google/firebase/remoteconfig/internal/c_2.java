// Stand-in for Firebase Remote Config internals (com.google.firebase:firebase-config, not served): only the members folded first-commit code calls (it has no caller in the app).
package com.google.firebase.remoteconfig.internal;

/** ConfigFetchHandler; a_2 = its FetchResponse, j = the backoff HTTP codes. */
public class c_2 {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public static class a_2 {
    }
}
