// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served). There is
// no server here: a fetch completes at once with nothing new, so every key keeps the library
// default ("" for getString) and callers keep their own defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Only stored: no fetch here reads these settings, whereas Firebase applies the interval
        // and timeout to its fetches.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** The stored values are ready at once. */
    public Task<Void> ensureInitialized() {
        return Tasks.forResult(null);
    }

    /** Completes with false: no newer values were fetched. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public synchronized String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
