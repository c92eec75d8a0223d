// Stand-in for Play services' BiConsumer (com.google.android.gms:play-services-basement, not
// served), as Firebase Remote Config's config-update listeners use it: only the members the app's
// folded code calls (it has no caller in the app).
package com.google.android.gms.common.util;

/** The config-update listener callback: accept(key, container). */
public interface BiConsumer {
    /**
     * Not generic here, unlike Play services' BiConsumer.
     */
    void accept(String key, com.google.firebase.remoteconfig.internal.ConfigContainer container);
}
