// Stand-in for Firebase Remote Config internals (com.google.firebase:firebase-config, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static class FetchResponse {
    }
}
