// Stand-in for Firebase Remote Config internals (com.google.firebase:firebase-config, not served): only the members folded first-commit code calls (it has no caller in the app).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

import app.ui.ConfigCache;
import installations.InstallationsProvider;
import platform.AppInstance;

/** ConfigRealtimeHttpClient: there is no realtime server here, so c() has no URL to give. */
public class e_2 {
    public e_2(AppInstance app, InstallationsProvider installations, c_2 fetchHandler, ConfigCache cache, Context context,
               LinkedHashSet listeners, d_2 metadata, ScheduledExecutorService executor) {
    }

    public URL c() throws IOException {
        throw new IOException("Realtime config updates are not available");
    }

    public void j(HttpURLConnection connection, String installationId, String token) {
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
        connection.setRequestProperty("X-Goog-Api-Client", installationId);
    }

    public void e(long delayMillis) {
    }
}
