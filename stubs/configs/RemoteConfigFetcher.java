// Stand-in for Firebase Remote Config internals (com.google.firebase:firebase-config, not served): only the members the app's folded code calls (it has no caller in the app).
package configs;

import java.util.concurrent.Executor;

import app.ui.ConfigCache;

public class RemoteConfigFetcher {
    public ConfigCache primaryCache;
    public ConfigCache secondaryCache;
    public Executor executor;
}
