// Stand-in for Firebase Remote Config internals (com.google.firebase:firebase-config, not served): only the members the app's folded code calls (it has no caller in the app).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

import app.ui.ConfigCache;
import installations.InstallationsProvider;

/** There is no realtime server here, so getUrl() has no URL to give. */
public class ConfigRealtimeHttpClient {
    public ConfigRealtimeHttpClient(FirebaseApp app, InstallationsProvider installations, ConfigFetchHandler fetchHandler,
                                    ConfigCache activatedCache, Context context, LinkedHashSet listeners,
                                    ConfigMetadataClient metadataClient, ScheduledExecutorService executor) {
    }

    public URL getUrl() throws IOException {
        throw new IOException("Realtime config updates are not available");
    }

    public void setRequestParams(HttpURLConnection connection, String installationId, String token) {
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
        connection.setRequestProperty("X-Goog-Api-Client", installationId);
    }

    /** Opens the realtime connection after the given delay. */
    public void startRealtimeConnection(long delayMillis) {
    }
}
