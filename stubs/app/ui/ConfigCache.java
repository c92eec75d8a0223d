// Stand-in for Firebase Remote Config internals (com.google.firebase:firebase-config, not served): only the members the app's folded code calls (it has no caller in the app).
package app.ui;

import tasks.TaskFactory;
import tasks.TaskHandle;

/** ConfigCacheClient: the stored config container, here always empty. */
public class ConfigCache {
    public TaskHandle<com.google.firebase.remoteconfig.internal.ConfigContainer> getConfig() {
        return TaskFactory.completed(null);
    }
}
